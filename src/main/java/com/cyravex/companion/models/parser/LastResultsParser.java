/*
 * Turns the API's last-results payload into a LastResults with four slots, TM6, sit-to-stand, IPAQ
 * and Garnier. Each slot is parsed on its own by its matching parser function, and a slot that is
 * absent or whose parse fails ends up null, so one bad section never stops the others from being
 * returned.
 */
package com.cyravex.companion.models.parser;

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
import com.cyravex.core_network.models.parser.ParentApiModelParser;

import kotlin.Result;

public final class LastResultsParser extends ParentApiModelParser<ApiModelLastResults, LastResults> {
    /**
     * Single shared instance; the private constructor below keeps it the only one.
     */
    public static final LastResultsParser INSTANCE = new LastResultsParser();

    private LastResultsParser() {
        super("LastResultsParser");
    }

    /**
     * Always returns a LastResults, never a failure: the four sections are checked one after
     * another and each is reduced to a value or null. For example, a payload with only a valid tm6
     * and a malformed garnier gives LastResults(tm6, null, null, null).
     */
    @Override
    public Object fromApiModel_IoAF18A(ApiModelLastResults apiModelLastResults) {
        GarnierResults garnierResults;
        TM6Results tM6Results;
        SitToStandResults sitToStandResults;
        IPAQResults iPAQResults;
        ApiModelTestTm6Results tm6 = apiModelLastResults.getTm6();
        if (tm6 != null) {
            // The parser hands back a plain Object that is either the TM6Results value or a
            // Result.Failure, which is why the cast can only follow the instanceof check.
            Object parsedTm6 = TM6ResultsParserKt.fromApiModelTestTm6Results(TM6Results.Companion, tm6);
            // A failed parse yields null instead of the result
            tM6Results = parsedTm6 instanceof Result.Failure ? null : (TM6Results) parsedTm6;
        } else {
            tM6Results = null;
        }
        ApiModelTestSitToStandResults sitToStand = apiModelLastResults.getSitToStand();
        if (sitToStand != null) {
            Object parsedSitToStand = SitToStandResultsParserKt.fromApiModelTestSitToStandResults(SitToStandResults.Companion, sitToStand);
            sitToStandResults = parsedSitToStand instanceof Result.Failure ? null : (SitToStandResults) parsedSitToStand;
        } else {
            sitToStandResults = null;
        }
        ApiModelTestIPAQResults ipaq = apiModelLastResults.getIpaq();
        if (ipaq != null) {
            Object parsedIpaq = IPAQResultsParserKt.fromApiModelTestIPAQResults(IPAQResults.Companion, ipaq);
            iPAQResults = parsedIpaq instanceof Result.Failure ? null : (IPAQResults) parsedIpaq;
        } else {
            iPAQResults = null;
        }
        ApiModelTestGarnierResults garnier = apiModelLastResults.getGarnier();
        if (garnier != null) {
            Object parsedGarnier = GarnierResultsParserKt.fromApiModelTestGarnierResults(GarnierResults.Companion, garnier);
            garnierResults = parsedGarnier instanceof Result.Failure ? null : (GarnierResults) parsedGarnier;
        } else {
            garnierResults = null;
        }
        return new LastResults(tM6Results, sitToStandResults, iPAQResults, garnierResults);
    }
}
