/*
 * Reduces a recorded list of TM6DataPoint samples to one TM6AlgoData summary, offering several
 * alternative strategies that return null when the input is too short (empty for mainAlgorithm,
 * fewer than two points for the others). mainAlgorithm walks the points once, summing distance
 * between consecutive locations along with accuracy and speed, and cuts the track into time
 * windows that each become a TM6AlgoDataInterval. averageAlgorithm and the median variants instead
 * build one TM6DataInterval per consecutive pair, derive an upper speed limit from the spread of
 * those interval speeds, and replace the distance of intervals above it before summing.
 * twentyMeterAlgorithm drops low-accuracy points and measures distance only between kept points.
 * The class has no fields besides the INSTANCE and $stable constants.
 */
package com.cyravex.companion.models.processing;

import androidx.work.impl.model.f;

import com.google.firebase.components.d;
import com.cyravex.companion.models.local.TM6AlgoData;
import com.cyravex.companion.models.local.TM6AlgoDataInterval;
import com.cyravex.companion.models.local.TM6DataInterval;
import com.cyravex.companion.models.local.TM6DataPoint;
import com.cyravex.help.network.extensions.EnumEntriesFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.n;
import kotlin.collections.o;
import kotlin.collections.q;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TM6Algorithms {
   /**
    * Single shared instance; the constructor is private, so callers reach the methods through
    * INSTANCE.
    */
   public static final TM6Algorithms INSTANCE = new TM6Algorithms();
   public static final int $stable = 0;

   private TM6Algorithms() {
   }

   /**
    * Sums whole-track distance, accuracy and speed in one pass while closing time windows as it
    * goes. The accuracy and speed totals are seeded from the first point, so dividing by the full
    * size averages every point. A single-point list skips the loop and yields zero distance and an
    * empty interval list.
    */
   public final TM6AlgoData mainAlgorithm(List<TM6DataPoint> tm6DataPointArray, int uid) {
      if (((Collection)tm6DataPointArray).isEmpty()) {
         return null;
      } else {
         float totalAccuracy = tm6DataPointArray.get(0).getAccuracy();
         float totalSpeed = tm6DataPointArray.get(0).getSpeed();
         float totalDistance = 0.0F;
         int startingPoint = 0;
         ArrayList myTempArray = new ArrayList();
         int pointCount = tm6DataPointArray.size();

         for(int index = 1; index < pointCount; ++index) {
            int previous = index - 1;
            // Distance is accumulated between each point and its predecessor, so the total is the
            // length of the path through all points in list order.
            float distanceSum = totalDistance + tm6DataPointArray.get(previous).getLocation().distanceTo(tm6DataPointArray.get(index).getLocation());
            totalAccuracy += tm6DataPointArray.get(index).getAccuracy();
            totalSpeed += tm6DataPointArray.get(index).getSpeed();
            totalDistance = distanceSum;
            // Close the current interval once it lasts more than 30000 since its start, or at the last point
            if (tm6DataPointArray.get(startingPoint).getDate() + (long)30000 < tm6DataPointArray.get(index).getDate() || index == tm6DataPointArray.size() - 1) {
               float intervalDistance = 0.0F;
               float intervalTotalAccuracy = tm6DataPointArray.get(startingPoint).getAccuracy();
               float intervalTotalSpeed = tm6DataPointArray.get(startingPoint).getSpeed();
               float totalIntervalAzimut = tm6DataPointArray.get(startingPoint).getAzimut();
               int totalIntervalSteps = tm6DataPointArray.get(startingPoint).getSteps();
               long intervalStartTime = tm6DataPointArray.get(startingPoint).getDate();
               long intervalEndTime = tm6DataPointArray.get(index).getDate();
               // The window spans startingPoint through index inclusive, and its sums are seeded
               // with the start point, so the inner loop adds every later point up to and
               // including index. Example: dates 0, 10000, 20000, 35000, 40000 close a window at
               // index 3 (0 + 30000 < 35000) covering points 0 to 3, then the last-point rule
               // closes a second window over points 3 to 4.
               int intervalIndex = startingPoint + 1;
               if (intervalIndex <= index) {
                  while(true) {
                     intervalDistance += tm6DataPointArray.get(intervalIndex - 1).getLocation().distanceTo(tm6DataPointArray.get(intervalIndex).getLocation());
                     intervalTotalAccuracy += tm6DataPointArray.get(intervalIndex).getAccuracy();
                     intervalTotalSpeed += tm6DataPointArray.get(intervalIndex).getSpeed();
                     totalIntervalAzimut += tm6DataPointArray.get(intervalIndex).getAzimut();
                     totalIntervalSteps += tm6DataPointArray.get(intervalIndex).getSteps();
                     if (intervalIndex == index) {
                        break;
                     }

                     ++intervalIndex;
                  }
               }

               // The count includes both ends; because the next window begins at the closing
               // point, that boundary point's accuracy, speed, azimut and steps are counted in
               // both neighbouring windows.
               float intervalPointCount = (float)(index - startingPoint + 1);
               float intervalAccuracyProcessed = intervalTotalAccuracy / intervalPointCount;
               float intervalSpeedProcessed = intervalTotalSpeed / intervalPointCount;
               float intervalAzimutProcessed = totalIntervalAzimut / intervalPointCount;
               myTempArray.size();
               d.d(new Object[0]);
               myTempArray.add(new TM6AlgoDataInterval(intervalStartTime, intervalEndTime, f.z(intervalDistance), totalIntervalSteps, f.z(intervalAccuracyProcessed), f.z(intervalSpeedProcessed), f.z(intervalAzimutProcessed)));
               // The closing point becomes the next window's start, and the last window always
               // ends at the final point, so the windows together cover every consecutive pair of
               // points exactly once.
               startingPoint = index;
            }
         }

         // Divides by the full point count, matching the seeded-plus-loop sums that include every
         // point.
         float totalAccuracyProcessed = totalAccuracy / (float)tm6DataPointArray.size();
         float totalSpeedProcessed = totalSpeed / (float)tm6DataPointArray.size();
         d.d(new Object[0]);
         float distanceResult = f.z(totalDistance);
         float accuracyResult = f.z(totalAccuracyProcessed);
         float speedResult = f.z(totalSpeedProcessed);
         Integer pointTotal = tm6DataPointArray.size();
         // Max and min accuracy are taken over all points from two separate lists of the accuracy
         // values; since the list is non-empty at this stage, the null branches below are not
         // reached.
         ArrayList<Float> accuracies = new ArrayList<>(n.O0(tm6DataPointArray, 10));
         for (TM6DataPoint point : tm6DataPointArray) {
            accuracies.add(point.getAccuracy());
         }

         Iterator<Float> accuracyIterator = accuracies.iterator();
         Float maxAccuracy;
         if (!accuracyIterator.hasNext()) {
            maxAccuracy = null;
         } else {
            float maxValue = accuracyIterator.next().floatValue();
            while(accuracyIterator.hasNext()) {
               maxValue = Math.max(maxValue, accuracyIterator.next().floatValue());
            }

            maxAccuracy = maxValue;
         }

         Float maxAccuracyResult = f.A(maxAccuracy);
         ArrayList<Float> accuraciesForMin = new ArrayList<>(n.O0(tm6DataPointArray, 10));
         for (TM6DataPoint point : tm6DataPointArray) {
            accuraciesForMin.add(point.getAccuracy());
         }

         Iterator<Float> minAccuracyIterator = accuraciesForMin.iterator();
         Float minAccuracy;
         if (!minAccuracyIterator.hasNext()) {
            minAccuracy = null;
         } else {
            float minValue = minAccuracyIterator.next().floatValue();
            while(minAccuracyIterator.hasNext()) {
               minValue = Math.min(minValue, minAccuracyIterator.next().floatValue());
            }

            minAccuracy = minValue;
         }

         Float minAccuracyResult = f.A(minAccuracy);
         return new TM6AlgoData(distanceResult, uid, accuracyResult, speedResult, (List)myTempArray, (String)null, pointTotal, maxAccuracyResult, minAccuracyResult, 32, (DefaultConstructorMarker)null);
      }
   }

   /**
    * Works on the gaps between consecutive points rather than on the points themselves: n points
    * give n-1 intervals, and a list of zero or one point returns null.
    */
   public final TM6AlgoData averageAlgorithm(List<TM6DataPoint> tm6DataPointArray, int uid) {
      float totalAccuracy;
      if (tm6DataPointArray.size() > 1) {
         ArrayList<TM6DataInterval> myTempArray = new ArrayList<>();
         totalAccuracy = tm6DataPointArray.get(0).getAccuracy();
         float totalSpeed = tm6DataPointArray.get(0).getSpeed();
         float totalDistance = 0.0F;
         int pointCount = tm6DataPointArray.size();

         for(int index = 1; index < pointCount; ++index) {
            int previous = index - 1;
            float distanceSum = totalDistance + tm6DataPointArray.get(previous).getLocation().distanceTo(tm6DataPointArray.get(index).getLocation());
            float accuracySum = totalAccuracy + tm6DataPointArray.get(index).getAccuracy();
            float speedSum = totalSpeed + tm6DataPointArray.get(index).getSpeed();
            totalDistance = distanceSum;
            totalAccuracy = accuracySum;
            totalSpeed = speedSum;
            // Each interval stores the distance between the pair and the difference of their
            // dates, and its speed is read back through getSpeed in the steps below.
            myTempArray.add(new TM6DataInterval(tm6DataPointArray.get(previous).getLocation().distanceTo(tm6DataPointArray.get(index).getLocation()), tm6DataPointArray.get(index).getDate() - tm6DataPointArray.get(previous).getDate()));
         }

         ArrayList<Float> speeds = new ArrayList<>(n.O0(myTempArray, 10));
         for (TM6DataInterval interval : myTempArray) {
            speeds.add(interval.getSpeed());
         }

         double mean = q.Z0(speeds);
         ArrayList<Float> speedsForDeviation = new ArrayList<>(n.O0(myTempArray, 10));
         for (TM6DataInterval interval : myTempArray) {
            speedsForDeviation.add(interval.getSpeed());
         }

         ArrayList<Double> squaredDeviations = new ArrayList<>(n.O0(speedsForDeviation, 10));
         for (Float speed : speedsForDeviation) {
            double deviation = mean - speed.floatValue();
            squaredDeviations.add(deviation * deviation);
         }

         double sumOfSquares = q.u1(squaredDeviations);
         // Divides the summed squared differences from mean by the interval count, not by the
         // count minus one, and then takes the square root. Example: if mean is 2 for speeds 1, 2,
         // 3, the squared differences 1, 0, 1 give sqrt(2/3), about 0.816.
         double standardDeviation = Math.sqrt(sumOfSquares / (double)myTempArray.size());
         // Speeds more than two standard deviations above mean are treated as outliers.
         double limit = mean + (double)2 * standardDeviation;
         ArrayList<Float> speedsForLimit = new ArrayList<>(n.O0(myTempArray, 10));
         for (TM6DataInterval interval : myTempArray) {
            speedsForLimit.add(interval.getSpeed());
         }

         // Only speeds at or below the limit feed adjustedMean, so the outliers cannot pull up the
         // value that is then used to replace them.
         ArrayList<Float> speedsWithinLimit = new ArrayList<>();
         for (Float speed : speedsForLimit) {
            if ((double)speed.floatValue() <= limit) {
               speedsWithinLimit.add(speed);
            }
         }

         double adjustedMean = q.Z0(speedsWithinLimit);
         // Intervals faster than the limit get their distance recomputed from the adjusted mean speed
         ArrayList<TM6DataInterval> adjustedIntervals = new ArrayList<>(n.O0(myTempArray, 10));
         for (TM6DataInterval interval : myTempArray) {
            if ((double)interval.getSpeed() > limit) {
               float intervalTime = (float)interval.getTime();
               long time = interval.getTime();
               // A replaced interval keeps its time and gets distance time * adjustedMean / 1000;
               // for time 2000 and adjustedMean 1.5 that gives 3.0. Intervals at or below the
               // limit pass through unchanged and in their original order.
               interval = new TM6DataInterval(intervalTime * (float)adjustedMean / (float)1000, time);
            }

            adjustedIntervals.add(interval);
         }

         // Accuracy is averaged over every input point, independent of the speed filtering.
         totalAccuracy /= (float)tm6DataPointArray.size();
         tm6DataPointArray.size();
         d.d(new Object[0]);
         ArrayList<Float> distances = new ArrayList<>(n.O0(adjustedIntervals, 10));
         for (TM6DataInterval interval : adjustedIntervals) {
            distances.add(interval.getDistance());
         }

         // The reported distance is built from the adjusted interval distances, so outlier gaps
         // contribute their recomputed length instead of the raw distance between their points.
         float distanceResult = f.z(q.v1(distances));
         float accuracyResult = f.z(totalAccuracy);
         ArrayList<Float> adjustedSpeeds = new ArrayList<>(n.O0(adjustedIntervals, 10));
         for (TM6DataInterval interval : adjustedIntervals) {
            adjustedSpeeds.add(interval.getSpeed());
         }

         // Speed is taken from the adjusted intervals' getSpeed values rather than from the point
         // speeds summed in the first loop.
         float speedResult = f.z((float)q.Z0(adjustedSpeeds));
         Integer pointTotal = tm6DataPointArray.size();
         // The result carries no interval list and no max or min accuracy, and it is labelled
         // intervalAvg.
         return new TM6AlgoData(distanceResult, uid, accuracyResult, speedResult, (List)null, "intervalAvg", pointTotal, (Float)null, (Float)null, 400, (DefaultConstructorMarker)null);
      } else {
         return null;
      }
   }

   /**
    * Always keeps the first and the last point, plus every point whose accuracy is not above 20.
    * Distance runs between consecutive kept points, so a skipped point is bridged rather than
    * leaving a gap.
    */
   public final TM6AlgoData twentyMeterAlgorithm(List<TM6DataPoint> tm6DataPointArray, int uid) {
      if (tm6DataPointArray.size() > 1) {
         float totalAccuracy = tm6DataPointArray.get(0).getAccuracy();
         float totalSpeed = tm6DataPointArray.get(0).getSpeed();
         float totalDistance = 0.0F;
         ArrayList myTempArray = new ArrayList();
         myTempArray.add(tm6DataPointArray.get(0));
         int pointCount = tm6DataPointArray.size();

         // Points with an accuracy above 20 are skipped, except the last one
         for(int index = 1; index < pointCount; ++index) {
            if (!(tm6DataPointArray.get(index).getAccuracy() > (float)20) || index >= tm6DataPointArray.size() - 1) {
               myTempArray.add(tm6DataPointArray.get(index));
               // myTempArray.size() - 2 refers to the previously kept point, because the current
               // point has just been appended.
               float distanceSum = totalDistance + ((TM6DataPoint)myTempArray.get(myTempArray.size() - 2)).getLocation().distanceTo(tm6DataPointArray.get(index).getLocation());
               float accuracySum = totalAccuracy + tm6DataPointArray.get(index).getAccuracy();
               float speedSum = totalSpeed + tm6DataPointArray.get(index).getSpeed();
               totalDistance = distanceSum;
               totalAccuracy = accuracySum;
               totalSpeed = speedSum;
            }
         }

         // Both averages divide by the kept count, which includes the first point even when its
         // accuracy exceeds 20. Example: accuracies 5, 30, 8, 50 keep points 0, 2 and 3, giving
         // distance d(0,2) + d(2,3) and accuracy (5 + 8 + 50) / 3 = 21.
         float totalAccuracyProcessed = totalAccuracy / (float)myTempArray.size();
         float totalSpeedProcessed = totalSpeed / (float)myTempArray.size();
         d.d(new Object[0]);
         // The point count passed here is the number of kept points, not the input size.
         TM6AlgoData data = new TM6AlgoData(f.z(totalDistance), uid, f.z(totalAccuracyProcessed), f.z(totalSpeedProcessed), (List)null, "accuracy20", myTempArray.size(), (Float)null, (Float)null, 400, (DefaultConstructorMarker)null);
         return data;
      } else {
         return null;
      }
   }

   /**
    * Runs the median procedure with the limit at the median plus one standard deviation; the
    * result is labelled intervalMedian1SD.
    */
   public final TM6AlgoData medianX1Algorithm(List<TM6DataPoint> tm6DataPointArray, int uid) {
      return this.medianAlgorithm(tm6DataPointArray, uid, 1);
   }

   /**
    * Same as medianX1Algorithm but with two standard deviations; the result is labelled
    * intervalMedian2SD.
    */
   public final TM6AlgoData medianX2Algorithm(List<TM6DataPoint> tm6DataPointArray, int uid) {
      return this.medianAlgorithm(tm6DataPointArray, uid, 2);
   }

   /**
    * Mirrors averageAlgorithm but centres the outlier limit on the median interval speed instead
    * of on mean, while the spread is still measured around mean. SDMultiplier scales that spread
    * and is also built into the returned algorithm name.
    */
   private final TM6AlgoData medianAlgorithm(List<TM6DataPoint> tm6DataPointArray, int uid, int SDMultiplier) {
      String algoName = "intervalMedian" + SDMultiplier + "SD";
      TM6AlgoData result;
      if (tm6DataPointArray.size() > 1) {
         ArrayList<TM6DataInterval> myTempArray = new ArrayList<>();
         float totalAccuracy = tm6DataPointArray.get(0).getAccuracy();
         float totalSpeed = tm6DataPointArray.get(0).getSpeed();
         float totalDistance = 0.0F;
         int pointCount = tm6DataPointArray.size();

         for(int index = 1; index < pointCount; ++index) {
            int previous = index - 1;
            float distanceSum = totalDistance + tm6DataPointArray.get(previous).getLocation().distanceTo(tm6DataPointArray.get(index).getLocation());
            float accuracySum = totalAccuracy + tm6DataPointArray.get(index).getAccuracy();
            float speedSum = totalSpeed + tm6DataPointArray.get(index).getSpeed();
            totalDistance = distanceSum;
            totalAccuracy = accuracySum;
            totalSpeed = speedSum;
            myTempArray.add(new TM6DataInterval(tm6DataPointArray.get(previous).getLocation().distanceTo(tm6DataPointArray.get(index).getLocation()), tm6DataPointArray.get(index).getDate() - tm6DataPointArray.get(previous).getDate()));
         }

         ArrayList<Float> speeds = new ArrayList<>(n.O0(myTempArray, 10));
         for (TM6DataInterval interval : myTempArray) {
            speeds.add(interval.getSpeed());
         }

         double mean = q.Z0(speeds);
         ArrayList<Float> speedsForDeviation = new ArrayList<>(n.O0(myTempArray, 10));
         for (TM6DataInterval interval : myTempArray) {
            speedsForDeviation.add(interval.getSpeed());
         }

         ArrayList<Double> squaredDeviations = new ArrayList<>(n.O0(speedsForDeviation, 10));
         for (Float speed : speedsForDeviation) {
            double deviation = mean - speed.floatValue();
            squaredDeviations.add(deviation * deviation);
         }

         double standardDeviation = Math.sqrt(q.u1(squaredDeviations) / (double)myTempArray.size());
         ArrayList sortedMyTempArray = q.A1(myTempArray);
         // Intervals are ordered through the comparator on getSpeed; a list holding a single
         // interval needs no sorting.
         if (sortedMyTempArray.size() > 1) {
            o.R0(sortedMyTempArray, new Comparator<TM6DataInterval>() {
               @Override
               public final int compare(TM6DataInterval a, TM6DataInterval b) {
                  return EnumEntriesFactory.compareFloats(a.getSpeed(), b.getSpeed());
               }
            });
         }

         float median;
         // With an even count the median averages the two middle speeds; otherwise it takes the
         // middle one. Example: speeds 1, 2, 3, 4 give (2 + 3) / 2 = 2.5, and speeds 1, 2, 3 give
         // 2. The size check at the top guarantees at least one interval, so the index is always
         // valid.
         if (sortedMyTempArray.size() % 2 == 0) {
            float upperMiddleSpeed = ((TM6DataInterval)sortedMyTempArray.get(sortedMyTempArray.size() / 2)).getSpeed();
            median = (((TM6DataInterval)sortedMyTempArray.get(sortedMyTempArray.size() / 2 - 1)).getSpeed() + upperMiddleSpeed) / (float)2;
         } else {
            median = ((TM6DataInterval)sortedMyTempArray.get(sortedMyTempArray.size() / 2)).getSpeed();
         }

         // Example: a median of 2.5, a standard deviation of 1 and an SDMultiplier of 2 give a
         // limit of 4.5, so only intervals faster than 4.5 are replaced.
         double limit = (double)median + (double)SDMultiplier * standardDeviation;
         ArrayList<Float> speedsForLimit = new ArrayList<>(n.O0(myTempArray, 10));
         for (TM6DataInterval interval : myTempArray) {
            speedsForLimit.add(interval.getSpeed());
         }

         ArrayList<Float> speedsWithinLimit = new ArrayList<>();
         for (Float speed : speedsForLimit) {
            if ((double)speed.floatValue() <= limit) {
               speedsWithinLimit.add(speed);
            }
         }

         double adjustedMean = q.Z0(speedsWithinLimit);
         // Intervals faster than the limit get their distance recomputed from the adjusted mean speed
         ArrayList<TM6DataInterval> adjustedIntervals = new ArrayList<>(n.O0(myTempArray, 10));
         for (TM6DataInterval interval : myTempArray) {
            if ((double)interval.getSpeed() > limit) {
               float intervalTime = (float)interval.getTime();
               long time = interval.getTime();
               // The replacement follows the same time * adjustedMean / 1000 rule as
               // averageAlgorithm, keeping the interval's original time.
               interval = new TM6DataInterval(intervalTime * (float)adjustedMean / (float)1000, time);
            }

            adjustedIntervals.add(interval);
         }

         // Accuracy is averaged over all input points, as in the other interval-based strategies.
         float averageAccuracy = totalAccuracy / (float)tm6DataPointArray.size();
         tm6DataPointArray.size();
         d.d(new Object[0]);
         ArrayList<Float> distances = new ArrayList<>(n.O0(adjustedIntervals, 10));
         for (TM6DataInterval interval : adjustedIntervals) {
            distances.add(interval.getDistance());
         }

         float distanceResult = f.z(q.v1(distances));
         float accuracyResult = f.z(averageAccuracy);
         ArrayList<Float> adjustedSpeeds = new ArrayList<>(n.O0(adjustedIntervals, 10));
         for (TM6DataInterval interval : adjustedIntervals) {
            adjustedSpeeds.add(interval.getSpeed());
         }

         float speedResult = f.z((float)q.Z0(adjustedSpeeds));
         Integer pointTotal = tm6DataPointArray.size();
         // Apart from its name and its limit, the result has the same shape as the one
         // averageAlgorithm returns.
         result = new TM6AlgoData(distanceResult, uid, accuracyResult, speedResult, (List)null, algoName, pointTotal, (Float)null, (Float)null, 400, (DefaultConstructorMarker)null);
      } else {
         result = null;
      }

      return result;
   }
}
