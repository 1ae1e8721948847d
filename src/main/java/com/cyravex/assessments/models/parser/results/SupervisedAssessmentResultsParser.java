/*
 * Builds SupervisedAssessmentResults from the API model by converting each of its four optional
 * test results (arm bending, balance, flexibility, step) with that test's own parser singleton,
 * and by converting the date. Each test follows the same path: a missing API field gives null
 * without calling the parser, and a parser result that is an instance of j is also replaced by
 * null. Because of this, one test dropping out leaves the other three in place. The result is
 * built from the date and the four converted tests, in that order.
 */
package com.cyravex.assessments.models.parser.results;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.assessments.models.api.response.results.ApiModelArmBendingTestResult;
import com.cyravex.assessments.models.api.response.results.ApiModelBalanceTestResult;
import com.cyravex.assessments.models.api.response.results.ApiModelFlexibilityTestResult;
import com.cyravex.assessments.models.api.response.results.ApiModelStepTestResult;
import com.cyravex.assessments.models.api.response.results.ApiModelSupervisedResults;
import com.cyravex.assessments.models.local.results.ArmBendingTestResult;
import com.cyravex.assessments.models.local.results.BalanceTestResult;
import com.cyravex.assessments.models.local.results.FlexibilityTestResult;
import com.cyravex.assessments.models.local.results.StepTestResult;
import com.cyravex.assessments.models.local.results.SupervisedAssessmentResults;
import com.cyravex.core_network.models.parser.ParentApiModelParser;

import kotlin.j;

public final class SupervisedAssessmentResultsParser extends ParentApiModelParser<ApiModelSupervisedResults, SupervisedAssessmentResults> {
    public static final int $stable = 0;

    public static final SupervisedAssessmentResultsParser INSTANCE = new SupervisedAssessmentResultsParser();

    private SupervisedAssessmentResultsParser() {
        super("SupervisedAssessmentResultsParser");
    }

    @Override
    public Object fromApiModel_IoAF18A(ApiModelSupervisedResults apiModelSupervisedResults) {
        Intrinsics.checkNotNullParameter(apiModelSupervisedResults, "apiModel");
        // obj stays null unless the step result is not a j instance, which is the same null
        // replacement as the three tests above, written the other way round.
        Object obj = null;
        ApiModelArmBendingTestResult armBendingTestResult = apiModelSupervisedResults.getArmBendingTestResult();
        Object armBendingTestResult_fromApiModel_IoAF18A = armBendingTestResult != null ? ArmBendingTestResultParser.INSTANCE.fromApiModel_IoAF18A(armBendingTestResult) : null;
        if (armBendingTestResult_fromApiModel_IoAF18A instanceof j) {
            armBendingTestResult_fromApiModel_IoAF18A = null;
        }
        // A result that is neither null nor a j instance is cast here, so a parser returning any
        // other type would throw ClassCastException at this line.
        ArmBendingTestResult armBendingTestResult2 = (ArmBendingTestResult) armBendingTestResult_fromApiModel_IoAF18A;
        ApiModelBalanceTestResult balanceTestResult = apiModelSupervisedResults.getBalanceTestResult();
        Object balance_fromApiModel_IoAF18A = balanceTestResult != null ? BalanceTestResultParser.INSTANCE.fromApiModel_IoAF18A(balanceTestResult) : null;
        if (balance_fromApiModel_IoAF18A instanceof j) {
            balance_fromApiModel_IoAF18A = null;
        }
        BalanceTestResult balanceTestResult2 = (BalanceTestResult) balance_fromApiModel_IoAF18A;
        ApiModelFlexibilityTestResult flexibilityTestResult = apiModelSupervisedResults.getFlexibilityTestResult();
        Object flexibility_fromApiModel_IoAF18A = flexibilityTestResult != null ? FlexibilityTestResultParser.INSTANCE.fromApiModel_IoAF18A(flexibilityTestResult) : null;
        if (flexibility_fromApiModel_IoAF18A instanceof j) {
            flexibility_fromApiModel_IoAF18A = null;
        }
        FlexibilityTestResult flexibilityTestResult2 = (FlexibilityTestResult) flexibility_fromApiModel_IoAF18A;
        ApiModelStepTestResult stepTestResult = apiModelSupervisedResults.getStepTestResult();
        Object step_fromApiModel_IoAF18A = stepTestResult != null ? StepTestResultParser.INSTANCE.fromApiModel_IoAF18A(stepTestResult) : null;
        if (!(step_fromApiModel_IoAF18A instanceof j)) {
            obj = step_fromApiModel_IoAF18A;
        }
        StepTestResult stepTestResult2 = (StepTestResult) obj;
        // The date stays null when the API omits it; otherwise it is scaled, e.g. 90 becomes
        // 90000.
        Long date = apiModelSupervisedResults.getDate();
        // seconds to milliseconds
        return new SupervisedAssessmentResults(date != null ? Long.valueOf(date.longValue() * 1000) : null, armBendingTestResult2, balanceTestResult2, flexibilityTestResult2, stepTestResult2);
    }
}
