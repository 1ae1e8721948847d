/*
 * Wraps the companion API calls for player status, profile, the sit-to-stand and TM6 tests, and
 * the QAAP, IPAQ and Garnier questionnaires in RxJava streams, and converts network models into
 * local models. Every call goes through an apiManager extension function. Parser functions that
 * return a Result are folded, so a parse failure reaches the subscriber as a stream error. A
 * player status fetch also writes a medieval flag into statesStore. The sit-to-stand and TM6
 * senders that take separate values also save their request body there when the send fails, and
 * the overloads that take a saved body send it again without saving it a second time.
 */
package com.cyravex.companion.repositories

import com.cyravex.companion.models.api.request.ApiModelTestGarnierResultsPost
import com.cyravex.companion.models.api.request.ApiModelTestIPAQResultsPost
import com.cyravex.companion.models.api.request.ApiModelTestQaapResultsPost
import com.cyravex.companion.models.api.request.ApiModelTestSitToStandResultsPost
import com.cyravex.companion.models.api.request.ApiModelTestSitToStandResultsPostBundle
import com.cyravex.companion.models.api.request.ApiModelTestTm6ResultsPost
import com.cyravex.companion.models.api.response.ApiModelPlayerStatus
import com.cyravex.companion.models.api.response.ApiModelTestSitToStandInit
import com.cyravex.companion.models.local.GarnierResults
import com.cyravex.companion.models.local.IPAQResults
import com.cyravex.companion.models.local.IncompleteReason
import com.cyravex.companion.models.local.LastResults
import com.cyravex.companion.models.local.PhysicalTestsAccess
import com.cyravex.companion.models.local.PlayerProfile
import com.cyravex.companion.models.local.PlayerStatus
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.companion.models.local.TM6AlgoData
import com.cyravex.companion.models.local.TM6Results
import com.cyravex.companion.models.parser.fromApiModelPlayerProfile
import com.cyravex.companion.models.parser.fromApiModelPlayerStatus
import com.cyravex.companion.models.parser.toApiModelPlayerProfile
import com.cyravex.companion.models.parser.toApiModelTestTm6AltervativeResult
import com.cyravex.companion.models.parser.toApiModelTestTm6Interval
import com.cyravex.companion.models.parser.fromApiModelTestGarnierResults
import com.cyravex.companion.models.parser.fromApiModelTestIPAQResults
import com.cyravex.companion.models.parser.fromApiModelLastResults
import com.cyravex.companion.models.parser.fromApiModelTestSitToStandResults
import com.cyravex.companion.models.parser.fromApiModelTestTm6Results
import com.cyravex.companion.network.extensions.getCompanionPlayerProfile
import com.cyravex.companion.network.extensions.getCompanionPlayerStatus
import com.cyravex.companion.network.extensions.getGarnierResults
import com.cyravex.companion.network.extensions.getIPAQResults
import com.cyravex.companion.network.extensions.getLastResults
import com.cyravex.companion.network.extensions.getSitToStandResults
import com.cyravex.companion.network.extensions.getTM6Results
import com.cyravex.companion.network.extensions.sendGarnierTestResults
import com.cyravex.companion.network.extensions.sendIPAQTestResults
import com.cyravex.companion.network.extensions.sendQaapTestResults
import com.cyravex.companion.network.extensions.sendSitToStandTestResults
import com.cyravex.companion.network.extensions.sendTm6TestResults
import com.cyravex.companion.network.extensions.startSitToStandTest
import com.cyravex.companion.network.extensions.updateCompanionPlayerProfile
import com.cyravex.companion.storage.addSitToStandResults
import com.cyravex.companion.storage.addTm6Results
import com.cyravex.companion.storage.setCompanionMedieval
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_network.network.ApiManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

/**
 * Built by dependency injection. statesStore is public, and here it receives the medieval flag and
 * the test bodies kept after a failed send.
 */
class CompanionRepository @Inject constructor(
  private val apiManager: ApiManager,
  val statesStore: StatesStore,
) {

  /**
   * Because of observeOn, the store and map steps run on an io thread. doOnSuccess runs before
   * map, so the flag is already stored when the subscriber gets the status. The API model is
   * converted twice: once in storePlayerStatusData and once here.
   */
  fun getPlayerStatus(): Single<PlayerStatus> {
    return apiManager
      .getCompanionPlayerStatus()
      .observeOn(Schedulers.io())
      .doOnSuccess {
        storePlayerStatusData(it)
      }.map {
        PlayerStatus.fromApiModelPlayerStatus(it)
      }
  }

  /**
   * Only called from getPlayerStatus. It converts the raw API model itself rather than reusing the
   * map output, because doOnSuccess sees the value before map runs.
   */
  private fun storePlayerStatusData(apiModelPlayerStatus: ApiModelPlayerStatus) {
    val playerStatus = PlayerStatus.fromApiModelPlayerStatus(apiModelPlayerStatus)
    // MediEval, MedievalLockByCyravex and NoAccess all count as medieval. Every other access value,
    // including any added later, falls into else and stores false.
    val isMedieval = when (playerStatus.physicalTestsAccess) {
      PhysicalTestsAccess.MediEval,
      PhysicalTestsAccess.MedievalLockByCyravex,
      PhysicalTestsAccess.NoAccess,
      -> true
      else -> false
    }
    // Overwrites the previous flag on every successful status fetch. A failed fetch leaves the old
    // value in place.
    statesStore.setCompanionMedieval(isMedieval)
  }


  /**
   * Same pattern as getPlayerStatus but with no storage. API errors pass through unchanged.
   */
  fun getPlayerProfileInformations(): Single<PlayerProfile> {
    return apiManager
      .getCompanionPlayerProfile()
      .observeOn(Schedulers.io())
      .map {
        PlayerProfile.fromApiModelPlayerProfile(it)
      }
  }


  /**
   * The local profile is converted to the API model when this method is called, not at
   * subscription. Completion or error is delivered on an io thread.
   */
  fun updatePlayerProfileInformations(
    playerProfile: PlayerProfile,
  ): Completable {
    return apiManager
      .updateCompanionPlayerProfile(
        playerProfile.toApiModelPlayerProfile(),
      )
      .observeOn(Schedulers.io())
  }

  /**
   * subscribeOn makes the subscription happen on the Android main thread, while observeOn delivers
   * the init model on an io thread. The raw API model is returned without conversion.
   */
  fun initSitToStandTest(): Single<ApiModelTestSitToStandInit> {
    return apiManager
      .startSitToStandTest()
      .observeOn(Schedulers.io())
      .subscribeOn(AndroidSchedulers.mainThread())
  }

  /**
   * notPassedReason defaults to null and is converted by IncompleteReason.with. The body is built
   * when this method is called, not when the Single is subscribed.
   */
  fun sendSitToStandTestResult(
    testId: String,
    notPassed: Boolean,
    notPassedReason: IncompleteReason? = null,
    correctRepetitions: Int,
    totalRepetitions: Int,
    frames: Int,
    testDuration: Long,
    occlusions: Int,
    occlusionDuration: Long,
    breathlessness: Float?,
    muscleFatigue: Float?,
  ): Single<SitToStandResults> {
    // The date is in whole seconds: integer division drops the milliseconds, so 12_345 ms becomes
    // 12.
    val body = ApiModelTestSitToStandResultsPost(
      incomplete = notPassed,
      incompleteReason = IncompleteReason.with(notPassedReason),
      correctRepetitions = correctRepetitions,
      totalRepetitions = totalRepetitions,
      occlusions = occlusions,
      frames = frames,
      testDuration = testDuration,
      occlusionDuration = occlusionDuration,
      breathlessness = breathlessness,
      muscleFatigue = muscleFatigue,
      date = Date().time / 1000,
    )
    // doOnError sits before flatMap, so only errors from the send call save the body. A response
    // that fails to parse after a successful send is not stored. The bundle keeps testId with the
    // body so the overload below can send it again.
    return apiManager
      .sendSitToStandTestResults(
        testId,
        body,
      )
      .observeOn(Schedulers.io())
      .subscribeOn(AndroidSchedulers.mainThread())
      .doOnError {
        // Keep the results locally so they can be sent again later
        statesStore.addSitToStandResults(
          ApiModelTestSitToStandResultsPostBundle(
            body,
            id = testId,
          ),
        )
      }
      .flatMap {
        // fold turns a Result success into Single.just and a failure into Single.error, so the
        // subscriber's onError receives the parse exception.
        SitToStandResults.fromApiModelTestSitToStandResults(it)
          .fold(
            onSuccess = { results -> Single.just<SitToStandResults>(results) },
            onFailure = { error -> Single.error<SitToStandResults>(error) },
          )
      }
  }

  /**
   * Resends a body saved by the method above. There is no doOnError, so a failed retry does not
   * add a second copy, and nothing here removes the saved entry after a success.
   */
  fun sendSitToStandTestResult(
    apiModel: ApiModelTestSitToStandResultsPostBundle
  ): Single<SitToStandResults> {
    return apiManager
      .sendSitToStandTestResults(
        apiModel.id,
        apiModel.apiModelTestSitToStandResultsPost,
      )
      .observeOn(Schedulers.io())
      .subscribeOn(AndroidSchedulers.mainThread())
      .flatMap {
        SitToStandResults.fromApiModelTestSitToStandResults(it)
          .fold(
            onSuccess = { results -> Single.just<SitToStandResults>(results) },
            onFailure = { error -> Single.error<SitToStandResults>(error) },
          )
      }
  }

  /**
   * mainAlgo fills the main fields. alternativesAlgo defaults to null and stays null in the
   * request instead of becoming an empty list.
   */
  fun sendTm6TestResult(
    notPassed: Boolean,
    notPassedReason: IncompleteReason? = null,
    mainAlgo: TM6AlgoData,
    alternativesAlgo: List<TM6AlgoData>? = null,
    breathlessness: Float?,
    muscleFatigue: Float?,
  ): Single<TM6Results> {
    // Missing optional values get defaults: a null maxAccuracy is sent as 0f, null points as 0,
    // and a null interval list as an empty list. For example, mainAlgo with points = null and
    // interval = null sends points = 0 and intervals = [].
    val apiModel = ApiModelTestTm6ResultsPost(
      incomplete = notPassed,
      incompleteReason = IncompleteReason.with(notPassedReason),
      distance = mainAlgo.distance,
      steps = mainAlgo.steps,
      accuracy = mainAlgo.accuracy,
      speed = mainAlgo.speed,
      maxAccuracy = mainAlgo.maxAccuracy ?: 0f,
      points = mainAlgo.points ?: 0,
      intervals = mainAlgo.interval?.map { it.toApiModelTestTm6Interval() } ?: emptyList(),
      breathlessness = breathlessness,
      muscleFatigue = muscleFatigue,
      alternativeResults = alternativesAlgo?.map { it.toApiModelTestTm6AltervativeResult() },
      date = Date().time / 1000,
    )
    // As with sit-to-stand, only send errors save the post model, and parse failures do not. No
    // test id is involved, so the model is stored as it is.
    return apiManager
      .sendTm6TestResults(apiModel)
      .observeOn(Schedulers.io())
      .subscribeOn(AndroidSchedulers.mainThread())
      .doOnError {
        // Keep the results locally so they can be sent again later
        statesStore.addTm6Results(
          apiModel
        )
      }
      .flatMap {
        // Converts the response and turns a parse failure into a stream error.
        TM6Results.fromApiModelTestTm6Results(it)
          .fold(
            onSuccess = { results -> Single.just<TM6Results>(results) },
            onFailure = { error -> Single.error<TM6Results>(error) },
          )
      }
  }

  /**
   * Resends a saved TM6 model. It does not save again on error and does not remove the saved
   * entry.
   */
  fun sendTm6TestResult(
    apiModel: ApiModelTestTm6ResultsPost,
  ): Single<TM6Results> {
    return apiManager
      .sendTm6TestResults(apiModel)
      .observeOn(Schedulers.io())
      .subscribeOn(AndroidSchedulers.mainThread())
      .flatMap {
        TM6Results.fromApiModelTestTm6Results(it)
          .fold(
            onSuccess = { results -> Single.just<TM6Results>(results) },
            onFailure = { error -> Single.error<TM6Results>(error) },
          )
      }
  }


  /**
   * The positional arguments follow the same order as the named ones below: no passthrough reason,
   * all seven answers false, and consent true. Unlike the test senders, this method does not
   * switch threads, so completion arrives on whatever thread apiManager uses.
   */
  fun sendQaapTest(): Completable {
    return apiManager
      .sendQaapTestResults(
        ApiModelTestQaapResultsPost(
          null,
          false,
          false,
          false,
          false,
          false,
          false,
          false,
          true,
        )
      )
  }

  /**
   * Shared builder for the three public QAAP variants. exception.value becomes the passthrough
   * reason, and consent is always sent as true.
   */
  private fun sendQaapTestWithException(
    exception: ApiModelTestQaapResultsPost.PassThroughReason,
    q1: Boolean,
    q2: Boolean,
    q3: Boolean,
    q4: Boolean,
    q5: Boolean,
    q6: Boolean,
    q7: Boolean,
  ): Completable {
    return apiManager
      .sendQaapTestResults(
        ApiModelTestQaapResultsPost(
          passthroughReason = exception.value,
          question1 = q1,
          question2 = q2,
          question3 = q3,
          question4 = q4,
          question5 = q5,
          question6 = q6,
          question7 = q7,
          consent = true,
        )
      )
  }

  /**
   * Sends the answers with the GotMedicalAdvice reason.
   */
  fun sendQaapTestWithMedicalAdvice(
    q1: Boolean,
    q2: Boolean,
    q3: Boolean,
    q4: Boolean,
    q5: Boolean,
    q6: Boolean,
    q7: Boolean,
  ): Completable {
    return sendQaapTestWithException(
      ApiModelTestQaapResultsPost.PassThroughReason.GotMedicalAdvice,
      q1,
      q2,
      q3,
      q4,
      q5,
      q6,
      q7
    )
  }

  /**
   * Sends the answers with the GotContraindicatedAdvice reason.
   */
  fun sendQaapTestWithForcedReason(
    q1: Boolean,
    q2: Boolean,
    q3: Boolean,
    q4: Boolean,
    q5: Boolean,
    q6: Boolean,
    q7: Boolean,
  ): Completable {
    return sendQaapTestWithException(
      ApiModelTestQaapResultsPost.PassThroughReason.GotContraindicatedAdvice,
      q1,
      q2,
      q3,
      q4,
      q5,
      q6,
      q7
    )
  }

  /**
   * Sends the answers with the WaitDoctor reason.
   */
  fun sendQaapTestWaitDoctor(
    q1: Boolean,
    q2: Boolean,
    q3: Boolean,
    q4: Boolean,
    q5: Boolean,
    q6: Boolean,
    q7: Boolean,
  ): Completable {
    return sendQaapTestWithException(
      ApiModelTestQaapResultsPost.PassThroughReason.WaitDoctor,
      q1,
      q2,
      q3,
      q4,
      q5,
      q6,
      q7
    )
  }

  /**
   * The seven answers are passed positionally in the order q1a to q4. All of them are Int, so
   * swapped arguments would compile and be sent silently. There is no thread switching.
   */
  fun sendIPAQTest(
    q1a: Int,
    q1b: Int,
    q2a: Int,
    q2b: Int,
    q3a: Int,
    q3b: Int,
    q4: Int
  ): Single<IPAQResults> {
    return apiManager
      .sendIPAQTestResults(
        ApiModelTestIPAQResultsPost(
          q1a,
          q1b,
          q2a,
          q2b,
          q3a,
          q3b,
          q4
        )
      )
      .flatMap {
        IPAQResults.fromApiModelTestIPAQResults(it)
          .fold(
            onSuccess = { results -> Single.just<IPAQResults>(results) },
            onFailure = { error -> Single.error<IPAQResults>(error) },
          )
      }
  }


  /**
   * The six scores are passed positionally to the post model. Because they are all Int, the
   * argument order must match the model's constructor.
   */
  fun sendGarnierTest(
    physicalCondition: Int,
    weight: Int,
    diet: Int,
    sleep: Int,
    stress: Int,
    overallHealthStatus: Int
  ): Single<GarnierResults> {
    return apiManager
      .sendGarnierTestResults(
        ApiModelTestGarnierResultsPost(
          physicalCondition,
          weight,
          diet,
          sleep,
          stress,
          overallHealthStatus
        )
      )
      .flatMap {
        GarnierResults.fromApiModelTestGarnierResults(it)
          .fold(
            onSuccess = { results -> Single.just<GarnierResults>(results) },
            onFailure = { error -> Single.error<GarnierResults>(error) },
          )
      }
  }


  /**
   * Fetches the latest results and applies the same fold so a parse failure becomes an error. This
   * method has no observeOn or subscribeOn.
   */
  fun getLastResults(): Single<LastResults> =
    apiManager
      .getLastResults()
      .flatMap {
        LastResults.fromApiModelLastResults(it)
          .fold(
            onSuccess = { results -> Single.just<LastResults>(results) },
            onFailure = { error -> Single.error<LastResults>(error) },
          )
      }

  /**
   * Fetches one TM6 result by id. It converts the response in the same way as the TM6 send
   * response.
   */
  fun getTM6Results(id: String): Single<TM6Results> =
    apiManager
      .getTM6Results(id)
      .flatMap {
        TM6Results.fromApiModelTestTm6Results(it)
          .fold(
            onSuccess = { results -> Single.just<TM6Results>(results) },
            onFailure = { error -> Single.error<TM6Results>(error) },
          )
      }

  /**
   * Fetches one sit-to-stand result by id with the same conversion as the send path.
   */
  fun getSitToStandResults(id: String): Single<SitToStandResults> =
    apiManager
      .getSitToStandResults(id)
      .flatMap {
        SitToStandResults.fromApiModelTestSitToStandResults(it)
          .fold(
            onSuccess = { results -> Single.just<SitToStandResults>(results) },
            onFailure = { error -> Single.error<SitToStandResults>(error) },
          )
      }

  /**
   * Fetches one IPAQ result by id and converts it like the IPAQ send response.
   */
  fun getIPAQResults(id: String): Single<IPAQResults> =
    apiManager
      .getIPAQResults(id)
      .flatMap {
        IPAQResults.fromApiModelTestIPAQResults(it)
          .fold(
            onSuccess = { results -> Single.just<IPAQResults>(results) },
            onFailure = { error -> Single.error<IPAQResults>(error) },
          )
      }

  /**
   * Fetches one Garnier result by id and converts it like the Garnier send response.
   */
  fun getGarnierResults(id: String): Single<GarnierResults> =
    apiManager
      .getGarnierResults(id)
      .flatMap {
        GarnierResults.fromApiModelTestGarnierResults(it)
          .fold(
            onSuccess = { results -> Single.just<GarnierResults>(results) },
            onFailure = { error -> Single.error<GarnierResults>(error) },
          )
      }
}
