/*
 * Implements one RxJava function whose behaviour is chosen by an integer kind fixed at
 * construction, so a single class serves many pipeline steps. Most kinds cast the input to an API
 * response model, run the matching parser, and check the outcome with k.a, passing the parsed
 * value to o.c or the throwable to o.b. Other kinds recover from errors, extract a token, pass a
 * value through or combine booleans. Callers use the shared static instances and must supply an
 * input of the type their kind expects.
 */
package com.cyravex.activity.worker;

import androidx.work.q;

import com.google.android.gms.internal.measurement.l4;
import com.google.android.play.core.appupdate.b;
import com.cyravex.add_code.models.api.response.ApiModelRegister;
import com.cyravex.add_code.models.local.RegistrationType;
import com.cyravex.add_code.models.parser.RegisterParser;
import com.cyravex.agenda.models.api.response.ApiModelAgenda;
import com.cyravex.agenda.models.api.response.ApiModelSessionDetails;
import com.cyravex.agenda.models.local.Agenda;
import com.cyravex.agenda.models.local.SessionDetails;
import com.cyravex.agenda.models.parser.AgendaParser;
import com.cyravex.agenda.models.parser.SessionDetailsParser;
import com.cyravex.assessments.models.api.response.ApiModelAssessmentDetails;
import com.cyravex.assessments.models.api.response.ApiModelAssessments;
import com.cyravex.assessments.models.api.response.results.ApiModelAssessmentResults;
import com.cyravex.assessments.models.local.AssessmentDetails;
import com.cyravex.assessments.models.local.Assessments;
import com.cyravex.assessments.models.local.results.AssessmentResults;
import com.cyravex.assessments.models.parser.AssessmentDetailsParser;
import com.cyravex.assessments.models.parser.AssessmentsParser;
import com.cyravex.assessments.models.parser.results.AssessmentResultsParser;
import com.cyravex.companion.models.api.response.ApiModelLastResults;
import com.cyravex.companion.models.api.response.ApiModelTestGarnierResults;
import com.cyravex.companion.models.api.response.ApiModelTestIPAQResults;
import com.cyravex.companion.models.api.response.ApiModelTestSitToStandResults;
import com.cyravex.companion.models.api.response.ApiModelTestTm6Results;
import com.cyravex.companion.models.local.GarnierResults;
import com.cyravex.companion.models.local.IPAQResults;
import com.cyravex.companion.models.local.LastResults;
import com.cyravex.companion.models.local.SitToStandResults;
import com.cyravex.companion.models.local.TM6Results;
import com.cyravex.companion.models.parser.GarnierResultsParser;
import com.cyravex.companion.models.parser.IPAQResultsParser;
import com.cyravex.companion.models.parser.LastResultsParser;
import com.cyravex.companion.models.parser.SitToStandResultsParser;
import com.cyravex.companion.models.parser.TM6ResultsParser;
import com.cyravex.core_common.network.errors.ApiException;
import com.cyravex.core_common.network.models.api.response.CustomBodyError;
import com.cyravex.core_network.models.api.response.ApiModelWebviewToken;
import com.cyravex.core_network.models.api.response.OAuthTokens;
import com.cyravex.games.models.api.response.ApiModelGamesList;
import com.cyravex.games.models.parser.GamesParser;
import com.cyravex.player.models.local.Tracker;

import io.reactivex.rxjava3.core.j;
import io.reactivex.rxjava3.core.o;
import io.reactivex.rxjava3.core.s;
import io.reactivex.rxjava3.functions.d;
import io.reactivex.rxjava3.internal.operators.observable.i;

import kotlin.k;
import kotlin.x;

/**
 * Holds no state besides the final kind, so one instance can be shared by any number of pipelines.
 */
public final class ResultMapper implements d {
  /**
   * Selects the branch in apply; values 0 to 29 match the static instances, and any other value
   * takes the default branch of each switch.
   */
  public final int kind;

  public ResultMapper(final int kind) {
    this.kind = kind;
  }

  /**
   * Recovery for error kinds: apply routes kinds 6 and 10 here, and since only case 6 is listed,
   * kind 10 takes the default branch.
   */
  public final s handleError(final Throwable error) {
    final int kind = this.kind;
    switch (kind) {
      case 6:
        timber.log.a.a.getClass();
        com.google.firebase.components.d.H(new Object[0]);

        // This specific API error code is turned into an empty list instead of an error
        CustomBodyError bodyError;
        String code;
        // The checks pass only in order: an ApiException, a non-null CustomBodyError from l4.E,
        // then a non-null code equal to the constant; if any fails, for example on an error that
        // is not an ApiException, the original throwable goes to o.b unchanged.
        return error instanceof ApiException && (bodyError = l4.E(error)) != null && (code = bodyError.getCode()) != null && code.equals("31fffcb7-7c01-4881-8310-d355a9ebb1f1") ? o.c(
                kotlin.collections.s.X) : o.b(error);


      // Reached by kind 10; any error, whatever its type, is replaced by an Assessments built from
      // kotlin.collections.s.X, so this step never emits a failure.
      default:
        timber.log.a.a.getClass();
        com.google.firebase.components.d.i(new Object[0]);
        return o.c(new Assessments(kotlin.collections.s.X));
    }
  }

  /**
   * Reached from apply for kinds 15, 20 and 21; the branches are identical, so kind 21, which
   * falls to default, gets the same result as 15 and 20.
   */
  public final o toTm6Single(ApiModelTestTm6Results results) {
    switch (this.kind) {
      case 15:
        Object parsed = TM6ResultsParser.INSTANCE.fromApiModel_IoAF18A(results);
        Throwable failure = k.a(parsed);
        return failure == null ? o.c(((TM6Results) parsed)) : o.b(failure);
      case 20:
        parsed = TM6ResultsParser.INSTANCE.fromApiModel_IoAF18A(results);
        failure = k.a(parsed);
        return failure == null ? o.c(((TM6Results) parsed)) : o.b(failure);

      default:
        parsed = TM6ResultsParser.INSTANCE.fromApiModel_IoAF18A(results);
        failure = k.a(parsed);
        return failure == null ? o.c(((TM6Results) parsed)) : o.b(failure);

    }
  }

  /**
   * Reached for kinds 14, 18 and 19; every branch runs the same parse, so kind 19 through default
   * behaves exactly like 14 and 18.
   */
  public final o toSitToStandSingle(ApiModelTestSitToStandResults results) {
    switch (this.kind) {
      case 14:
        Object parsed = SitToStandResultsParser.INSTANCE.fromApiModel_IoAF18A(results);
        Throwable failure = k.a(parsed);
        return failure == null ? o.c(((SitToStandResults) parsed)) : o.b(failure);
      case 18:
        parsed = SitToStandResultsParser.INSTANCE.fromApiModel_IoAF18A(results);
        failure = k.a(parsed);
        return failure == null ? o.c(((SitToStandResults) parsed)) : o.b(failure);

      default:
        parsed = SitToStandResultsParser.INSTANCE.fromApiModel_IoAF18A(results);
        failure = k.a(parsed);
        return failure == null ? o.c(((SitToStandResults) parsed)) : o.b(failure);

    }
  }

  /**
   * Reached for kinds 12 and 17; both branches parse and wrap the same way.
   */
  public final o toIpaqSingle(ApiModelTestIPAQResults results) {
    switch (this.kind) {
      case 12:
        Object parsed = IPAQResultsParser.INSTANCE.fromApiModel_IoAF18A(results);
        Throwable failure = k.a(parsed);
        return failure == null ? o.c(((IPAQResults) parsed)) : o.b(failure);

      default:
        parsed = IPAQResultsParser.INSTANCE.fromApiModel_IoAF18A(results);
        failure = k.a(parsed);
        return failure == null ? o.c(((IPAQResults) parsed)) : o.b(failure);
    }
  }

  /**
   * Reached for kinds 11 and 16; both branches give the same result.
   */
  public final o toGarnierSingle(ApiModelTestGarnierResults results) {
    switch (this.kind) {
      case 11:
        Object parsed = GarnierResultsParser.INSTANCE.fromApiModel_IoAF18A(results);
        Throwable failure = k.a(parsed);
        return failure == null ? o.c(((GarnierResults) parsed)) : o.b(failure);
      default:
        parsed = GarnierResultsParser.INSTANCE.fromApiModel_IoAF18A(results);
        failure = k.a(parsed);
        return failure == null ? o.c(((GarnierResults) parsed)) : o.b(failure);
    }
  }

  /**
   * Used by kinds 22 to 24; the error argument is never read and every branch returns i.X, so the
   * original failure is not passed on.
   */
  public final j mapError(final Throwable error) {
    final int kind = this.kind;
    switch (kind) {
      case 22:
        return i.X;
      case 23:
        return i.X;
      default:
        return i.X;
    }
  }


  /**
   * Dispatches on kind; each cast assumes the caller supplies the matching type, and a mismatch
   * throws ClassCastException before any parsing. Parsing kinds do not throw a parser failure: a
   * non-null throwable from k.a is handed to o.b instead.
   */
  @Override
  public final Object apply(Object value) {
    // Shared result for kinds 4 and 28, which ignore their input.
    Object unit = x.a;
    switch (this.kind) {
      case 0: {
        // Ignores the input entirely; PostActivityWorker applies this as mode0 to its sync result,
        // so that result never affects the value produced.
        return new q(androidx.work.i.c);
      }
      case 1:
        // Example: when k.a returns a throwable for the parser's outcome, the cast to
        // RegistrationType is skipped and o.b receives that throwable; when it returns null, the
        // same object is cast and given to o.c.
        value = RegisterParser.INSTANCE.fromApiModel_IoAF18A(((ApiModelRegister) value));
        Throwable failure = k.a(value);
        return failure == null ? o.c(((RegistrationType) value)) : o.b(failure);
      case 2:
        value = AgendaParser.INSTANCE.fromApiModel_IoAF18A(((ApiModelAgenda) value));
        failure = k.a(value);
        return failure == null ? o.c(((Agenda) value)) : o.b(failure);
      case 3:
        value = SessionDetailsParser.INSTANCE.fromApiModel_IoAF18A(((ApiModelSessionDetails) value));
        failure = k.a(value);
        return failure == null ? o.c(((SessionDetails) value)) : o.b(failure);
      case 4:
        return unit;
      case 5:
        // Returns the result of b.h0 on the cast tracker unchanged.
        return b.h0((Tracker) value);

      case 6:
        // Kind 6 reaches the listed branch of handleError, so only it can turn the matching API
        // error into a list; kind 10 below gets the Assessments default.
        return this.handleError((Throwable) value);
      case 7:
        value = AssessmentDetailsParser.INSTANCE.fromApiModel_IoAF18A(((ApiModelAssessmentDetails) value));
        failure = k.a(value);
        return failure == null ? o.c(((AssessmentDetails) value)) : o.b(failure);
      case 8:
        value = AssessmentResultsParser.INSTANCE.fromApiModel_IoAF18A(((ApiModelAssessmentResults) value));
        failure = k.a(value);
        return failure == null ? o.c(((AssessmentResults) value)) : o.b(failure);
      case 9:
        value = AssessmentsParser.INSTANCE.fromApiModel_IoAF18A(((ApiModelAssessments) value));
        failure = k.a(value);
        return failure == null ? o.c(((Assessments) value)) : o.b(failure);
      case 10:
        return this.handleError((Throwable) value);
      case 11:
        return this.toGarnierSingle((ApiModelTestGarnierResults) value);
      case 12:
        return this.toIpaqSingle((ApiModelTestIPAQResults) value);
      case 13:
        value = LastResultsParser.INSTANCE.fromApiModel_IoAF18A(((ApiModelLastResults) value));
        failure = k.a(value);
        return failure == null ? o.c(((LastResults) value)) : o.b(failure);
      case 14:
        return this.toSitToStandSingle((ApiModelTestSitToStandResults) value);
      case 15:
        return this.toTm6Single((ApiModelTestTm6Results) value);
      case 16:
        return this.toGarnierSingle((ApiModelTestGarnierResults) value);
      case 17:
        return this.toIpaqSingle((ApiModelTestIPAQResults) value);
      case 18:
        return this.toSitToStandSingle((ApiModelTestSitToStandResults) value);
      case 19:
        return this.toSitToStandSingle((ApiModelTestSitToStandResults) value);
      case 20:
        return this.toTm6Single((ApiModelTestTm6Results) value);
      case 21:
        return this.toTm6Single(((ApiModelTestTm6Results) value));
      case 22:
        return this.mapError((Throwable) value);
      case 23:
        return this.mapError((Throwable) value);
      case 24:
        return this.mapError((Throwable) value);
      case 25:
        // Keeps only the token string and drops the rest of the response model.
        return ((ApiModelWebviewToken) value).getWebviewToken();
      case 26:
        // Pass-through: the input is returned as is, and the cast only checks its type.
        return (OAuthTokens) value;

      case 27: {
        // True only when every element is Boolean.TRUE
        Object[] values = (Object[]) value;
        // An empty array yields true; a null or non-Boolean element yields false, so {true, false}
        // stops at the second element and returns false. A primitive boolean[] fails the cast to
        // Object[].
        for (Object element : values) {
          if (!(element instanceof Boolean) || !(Boolean) element) {
            return false;
          }
        }
        return true;
      }
      case 28:
        // Kind 28 behaves exactly like kind 4.
        return unit;
      default:
        // Kind 29 and any unlisted kind land here, so an unexpected kind casts its input to
        // ApiModelGamesList.
        return GamesParser.INSTANCE.fromApiModelGamesList(((ApiModelGamesList) value));
    }
  }


  /**
   * One shared instance per kind; each name's number equals the kind given in the static block,
   * for example mode15 has kind 15 and so parses TM6 results.
   */
  public static final ResultMapper mode0;
  public static final ResultMapper mode1;
  public static final ResultMapper mode2;
  public static final ResultMapper mode3;
  public static final ResultMapper mode4;
  public static final ResultMapper mode5;
  public static final ResultMapper mode6;
  public static final ResultMapper mode7;
  public static final ResultMapper mode8;
  public static final ResultMapper mode9;
  public static final ResultMapper mode10;
  public static final ResultMapper mode11;
  public static final ResultMapper mode12;
  public static final ResultMapper mode13;
  public static final ResultMapper mode14;
  public static final ResultMapper mode15;
  public static final ResultMapper mode16;
  public static final ResultMapper mode17;
  public static final ResultMapper mode18;
  public static final ResultMapper mode19;
  public static final ResultMapper mode20;
  public static final ResultMapper mode21;
  public static final ResultMapper mode22;
  public static final ResultMapper mode23;
  public static final ResultMapper mode24;
  public static final ResultMapper mode25;
  public static final ResultMapper mode26;
  public static final ResultMapper mode27;
  public static final ResultMapper mode28;
  public static final ResultMapper mode29;

  static {
    // Built once when the class loads; PostActivityWorker reads mode0.
    mode0 = new ResultMapper(0);
    mode1 = new ResultMapper(1);
    mode2 = new ResultMapper(2);
    mode3 = new ResultMapper(3);
    mode4 = new ResultMapper(4);
    mode5 = new ResultMapper(5);
    mode6 = new ResultMapper(6);
    mode7 = new ResultMapper(7);
    mode8 = new ResultMapper(8);
    mode9 = new ResultMapper(9);
    mode10 = new ResultMapper(10);
    mode11 = new ResultMapper(11);
    mode12 = new ResultMapper(12);
    mode13 = new ResultMapper(13);
    mode14 = new ResultMapper(14);
    mode15 = new ResultMapper(15);
    mode16 = new ResultMapper(16);
    mode17 = new ResultMapper(17);
    mode18 = new ResultMapper(18);
    mode19 = new ResultMapper(19);
    mode20 = new ResultMapper(20);
    mode21 = new ResultMapper(21);
    mode22 = new ResultMapper(22);
    mode23 = new ResultMapper(23);
    mode24 = new ResultMapper(24);
    mode25 = new ResultMapper(25);
    mode26 = new ResultMapper(26);
    mode27 = new ResultMapper(27);
    mode28 = new ResultMapper(28);
    mode29 = new ResultMapper(29);
  }
}
