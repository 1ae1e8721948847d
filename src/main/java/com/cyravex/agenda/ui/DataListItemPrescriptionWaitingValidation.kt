/*
 * Row types for a prescriptions-awaiting-validation list: a preview row holding a prescription
 * document, or a bottom row holding a program.
 */
package com.cyravex.agenda.ui

import com.cyravex.agenda.models.local.PrescriptionDocument
import com.cyravex.agenda.models.local.Program

sealed class DataListItemPrescriptionWaitingValidation {
    data class FilePreviewItem(val prescriptionDocument: PrescriptionDocument) :
        DataListItemPrescriptionWaitingValidation()

    data class ContextualBottomListItem(val program: Program) :
        DataListItemPrescriptionWaitingValidation()
}
