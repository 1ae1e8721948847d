/*
 * Converts an API assessments response into the local Assessments model, handing each entry to
 * AssessmentParser and keeping only the entries it can convert. The shared INSTANCE is the only
 * instance, since the constructor is private, and it passes its own name to ParentApiModelParser.
 */
package com.cyravex.assessments.models.parser;

import com.cyravex.assessments.models.api.response.ApiModelAssessment;
import com.cyravex.assessments.models.api.response.ApiModelAssessments;
import com.cyravex.assessments.models.local.Assessment;
import com.cyravex.assessments.models.local.Assessments;
import com.cyravex.core_network.models.parser.ParentApiModelParser;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AssessmentsParser extends ParentApiModelParser<ApiModelAssessments, Assessments> {
    public static final int $stable = 0;

    public static final AssessmentsParser INSTANCE = new AssessmentsParser();

    private AssessmentsParser() {
        super("AssessmentsParser");
    }

    /**
     * A null input gives an empty list; otherwise the order is kept, e.g. three entries where the
     * second yields null give a two-element list of the first and third.
     */
    private final List<Assessment> parseAssessmentList(List<ApiModelAssessment> assessments) {
        if (assessments == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        for (ApiModelAssessment assessment : assessments) {
            // entries that fail to parse are skipped
            Assessment result = AssessmentParser.INSTANCE.fromApiModelOrNull(assessment);
            if (result != null) {
                arrayList.add(result);
            }
        }
        // Returns a copy made through CollectionsKt.toList rather than the working ArrayList
        // itself.
        return CollectionsKt.toList(arrayList);
    }

    @Override
    public Object fromApiModel(ApiModelAssessments apiModelAssessments) {
        // A null response is rejected here, before any field of it is read.
        Intrinsics.checkNotNullParameter(apiModelAssessments, "apiModel");
        return new Assessments(parseAssessmentList(apiModelAssessments.getAssessments()));
    }
}
