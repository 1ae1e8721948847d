/*
 * Turns an API player into a local Player and turns a Player back into an update request.
 * fromApiModel first rejects the model through reportError when uid, first name, last name, email
 * or pseudo is null or blank, then fills in defaults for the optional values. Several booleans are
 * read from the flags map. Questionnaires go to AssignedQuestionnaireParser, and the emergency
 * contact and address go to their own parsers. Weight is scaled by 1000 between the two
 * directions.
 */
package com.cyravex.player.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.player.models.api.request.ApiModelPlayerUpdateRequest
import com.cyravex.player.models.api.response.ApiModelPlayer
import com.cyravex.player.models.local.Address
import com.cyravex.player.models.local.EmergencyContact
import com.cyravex.player.models.local.Player
import com.cyravex.player.models.parser.questionnaire.AssignedQuestionnaireParser

object PlayerParser : ParentApiModelParser<ApiModelPlayer, Player>("PlayerParser") {

    /**
     * Labels a parsed object as the model name, a colon and the uid, so a uid of 42 under the name
     * Player gives "Player:42".
     */
    override fun objectParsingDescription(
        apiModel: ApiModelPlayer,
        modelName: String
    ): String = "$modelName:${apiModel.uid}"

    /**
     * Weight is multiplied by 1000, the reverse of fromApiModel, so 70 is
     * sent as 70000; a null weight stays null.
     */
    fun toApiModelPlayerUpdateRequest(
        player: Player,
    ) = with(player) {
        ApiModelPlayerUpdateRequest(
            firstName = firstName,
            lastName = lastName,
            pseudo = pseudo,
            gender = gender,
            birthYear = birthYear,
            phoneNumber = phoneNumber,
            height = height,
            weight = weight?.let { it * 1000 },
        )
    }

    /**
     * The checks run in the order shown, and the first one that fails ends parsing. If both first
     * name and email are blank, only "firstname" is reported.
     */
    override fun fromApiModel(apiModel: ApiModelPlayer): Result<Player> {
        if (apiModel.uid.isNullOrBlank()) return reportError(apiModel, "uid", apiModel.uid)
        if (apiModel.firstName.isNullOrBlank()) return reportError(apiModel, "firstname", apiModel.firstName)
        if (apiModel.lastName.isNullOrBlank()) return reportError(apiModel, "lastname", apiModel.lastName)
        if (apiModel.email.isNullOrBlank()) return reportError(apiModel, "email", apiModel.email)
        if (apiModel.pseudo.isNullOrBlank()) return reportError(apiModel, "pseudo", apiModel.pseudo)

        // The checks above make these five values non-blank from here on.
        val uid = apiModel.uid
        val firstname = apiModel.firstName
        val lastname = apiModel.lastName
        val pseudo = apiModel.pseudo
        val email = apiModel.email
        val dateOfBirth = apiModel.birthYear
        val gender = apiModel.gender
        val prefix = apiModel.language.orEmpty()
        // A null or blank usage type falls back to "user", so "" and "  " both become "user".
        val usageType = apiModel.usageType.takeIf { !it.isNullOrBlank() } ?: "user"
        val isPatient = apiModel.isPatient ?: false
        // A missing flag key gives null and so false. A value of a non-Boolean type makes the cast
        // throw instead of defaulting.
        val isBetaTester = (apiModel.flags["beta-tester"] as Boolean?) ?: false
        val mustAcceptTerms = (apiModel.flags["must-accept-terms"] as Boolean?) ?: false
        val resetActivityCache = (apiModel.flags["reset-activity-cache"] as Boolean?) ?: false
        val autodisplayWebview = apiModel.autoDisplayWebview.orEmpty()
        val triggerApplicationRating = (apiModel.flags["trigger-application-rating-notification"] as Boolean?) ?: false
        val phoneNumber = apiModel.phoneNumber

        // Questionnaires that fail to parse are dropped from the list and do not fail the player.
        val assignedQuestionnaires = AssignedQuestionnaireParser.fromApiModelPlayer(apiModel)

        val height = apiModel.height
        // This is the reverse of toApiModelPlayerUpdateRequest, so 70000 from the API becomes 70.
        val weight = apiModel.weight?.let { it / 1000 }

        // The nested result is kept only if it is an EmergencyContact. Anything else leaves the
        // field null instead of failing the player.
        val emergencyContact = apiModel.emergencyContact?.let {
            EmergencyContactParser.INSTANCE.fromApiModel(it) as? EmergencyContact
        }
        val address = apiModel.address?.let {
            AddressParser.INSTANCE.fromApiModel(it) as? Address
        }

        // Once the required fields pass, the player is always returned as a success.
        return Result.success(Player(
            id = uid,
            firstName = firstname,
            lastName = lastname,
            email = email,
            pseudo = pseudo,
            birthYear = dateOfBirth,
            language = prefix,
            gender = gender,
            usageType = usageType,
            isPatient = isPatient,
            betaTester = isBetaTester,
            mustAcceptTerms = mustAcceptTerms,
            resetActivityCache = resetActivityCache,
            autoDisplayWebview = autodisplayWebview,
            triggerApplicationRatingNotification = triggerApplicationRating,
            phoneNumber = phoneNumber,
            height = height,
            weight = weight,
            emergencyContact = emergencyContact,
            address = address,
            questionnaires = assignedQuestionnaires
        ))
    }
}
