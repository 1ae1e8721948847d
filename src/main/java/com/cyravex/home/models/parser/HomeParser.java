/*
 * Turns the home API response into a ModelHome by handing each section to its own parser. A
 * failing sub-parser does not fail the whole result. A program abstract that fails is skipped, and
 * a goal or eligibility that fails becomes null. Absent lists become empty lists, and the partners
 * flag defaults to false. The daily activity list is kept only when it has at least 7 entries;
 * otherwise an error is reported and the dailies stay empty.
 */
package com.cyravex.home.models.parser;

import com.cyravex.activity.models.api.response.ApiModelDailyActivity;
import com.cyravex.activity.models.local.DailyActivity;
import com.cyravex.activity.models.parser.DailyActivityParser;
import com.cyravex.core_network.models.parser.ParentApiModelParser;
import com.cyravex.goal.models.api.response.ApiModelGoal;
import com.cyravex.goal.models.local.Goal;
import com.cyravex.goal.models.parser.GoalParser;
import com.cyravex.home.models.api.response.ApiModelHome;
import com.cyravex.home.models.local.ModelHome;
import com.cyravex.program.models.api.response.ApiModelProgramAbstract;
import com.cyravex.program.models.local.ProgramAbstract;
import com.cyravex.program.models.parser.ProgramAbstractParser;
import com.cyravex.up.models.api.response.ApiModelProgramEligibility;
import com.cyravex.up.models.local.ProgramEligibility;
import com.cyravex.up.models.parser.ProgramEligibilityParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.q;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ToStringHelper;

public final class HomeParser extends ParentApiModelParser<ApiModelHome, ModelHome> {
    public static final int $stable = 0;
    /**
     * Single shared instance; the private constructor gives the parent the name "HomeParser".
     */
    public static final HomeParser INSTANCE = new HomeParser();

    private HomeParser() {
        super("HomeParser");
    }

    @Override
    public Object fromApiModel_IoAF18A(ApiModelHome apiModel) {
        Intrinsics.checkNotNullParameter(apiModel, "apiModel");
        List<ApiModelProgramAbstract> programAbstracts = apiModel.getPrograms();
        List dailies = EmptyList.INSTANCE;
        ProgramEligibility eligibility = null;
        List abstracts;
        if (programAbstracts != null) {
            Collection parsedAbstracts = new ArrayList<>();
            for (ApiModelProgramAbstract programAbstract : programAbstracts) {
                Object result = ProgramAbstractParser.INSTANCE.fromApiModel_IoAF18A(programAbstract);
                // A Result.Failure is turned into null, so the cast yields null and the item is
                // dropped; for example, 3 programs with 1 failing give a list of 2.
                if (result instanceof Result.Failure) {
                    result = null;
                }
                ProgramAbstract parsed = (ProgramAbstract) result;
                if (parsed != null) {
                    parsedAbstracts.add(parsed);
                }
            }
            abstracts = q.z1(parsedAbstracts);
        } else {
            abstracts = EmptyList.INSTANCE;
        }
        ApiModelGoal minGoal = apiModel.getMinGoal();
        Goal goal;
        if (minGoal != null) {
            Object result = GoalParser.INSTANCE.fromApiModel_IoAF18A(minGoal);
            // The same pattern: a failed goal parse gives a null goal instead of an error.
            goal = (Goal) (result instanceof Result.Failure ? null : result);
        } else {
            goal = null;
        }
        List<ApiModelDailyActivity> physicalActivity = apiModel.getPhysicalActivity();
        List<DailyActivity> parsedDailies;
        List allDailies;
        // A missing list and a null result from the list parser both lead to an empty list.
        if (physicalActivity != null && (parsedDailies = DailyActivityParser.INSTANCE.fromListOfApiModel(physicalActivity)) != null) {
            allDailies = q.z1(parsedDailies);
        } else {
            allDailies = EmptyList.INSTANCE;
        }
        // Fewer than 7 dailies is reported as an error and leaves the dailies empty.
        List validDailies = allDailies.size() >= 7 ? allDailies : null;
        // For example, 5 parsed dailies give a null validDailies, so dailies stays the empty list
        // and the report message carries the size 5.
        if (validDailies != null) {
            dailies = q.z1(validDailies);
        } else {
            List<ApiModelDailyActivity> physicalActivity2 = apiModel.getPhysicalActivity();
            // The report carries the raw API list as text, or null when it is absent, not the
            // parsed one.
            reportError_BWLJW6A(apiModel, "dailies", physicalActivity2 != null ? physicalActivity2.toString() : null, ToStringHelper.concat("size list of daily is incorrect:", allDailies.size()));
        }
        ApiModelProgramEligibility programEligibility = apiModel.getProgramEligibility();
        if (programEligibility != null) {
            Object result = ProgramEligibilityParser.INSTANCE.fromApiModel_IoAF18A(programEligibility);
            // Eligibility stays null when the response has none or when parsing fails.
            eligibility = (ProgramEligibility) (result instanceof Result.Failure ? null : result);
        }
        String contactUrl = apiModel.getContactUrl();
        Boolean shouldShowPartners = apiModel.getShouldShowPartners();
        // A missing partners flag is treated as false.
        return new ModelHome(contactUrl, abstracts, goal, dailies, eligibility, shouldShowPartners != null ? shouldShowPartners.booleanValue() : false);
    }
}
