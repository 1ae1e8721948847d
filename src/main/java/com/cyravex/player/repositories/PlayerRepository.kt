/*
 * Connects the player API calls on ApiManager, reached through extension functions, with the local
 * PlayerDao. Account and password operations build a request model from their arguments and pass
 * it straight to the network. Fetching or updating the player first writes the server's answer to
 * the DAO and hands it to trackerRepository, then maps it to a local Player. As a result,
 * observers of the DAO streams see the new data. deleteQuestionnairePlayerLocally changes only the
 * stored copy and runs detached from its caller.
 */
package com.cyravex.player.repositories

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData

import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_network.network.ApiManager
import com.cyravex.player.models.api.request.ApiModelChangePasswordPost
import com.cyravex.player.models.api.request.ApiModelEmergencyInformationsUpdateRequest
import com.cyravex.player.models.api.request.ApiModelPlayerCreatePost
import com.cyravex.player.models.api.request.ApiModelResetPasswordPost
import com.cyravex.player.models.api.request.ApiModelSendResetPasswordPost
import com.cyravex.player.models.api.response.ApiModelPlayer
import com.cyravex.player.models.local.Address
import com.cyravex.player.models.local.EmergencyContact
import com.cyravex.player.models.local.Player
import com.cyravex.player.models.local.PlayerUpdate
import com.cyravex.player.models.parser.AddressParser
import com.cyravex.player.models.parser.EmergencyContactParser
import com.cyravex.player.models.parser.PlayerParser
import com.cyravex.player.network.extensions.changePassword
import com.cyravex.player.network.extensions.checkExistingEmail
import com.cyravex.player.network.extensions.createPlayer
import com.cyravex.player.network.extensions.getPlayer
import com.cyravex.player.network.extensions.resetPassword
import com.cyravex.player.network.extensions.sendResetPassword
import com.cyravex.player.network.extensions.updateEmergencyInformation
import com.cyravex.player.network.extensions.updatePlayer
import com.cyravex.player.storage.dao.PlayerDao

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

import timber.log.Timber

class PlayerRepository @Inject constructor(
    private val apiManager: ApiManager,
    val playerDao: PlayerDao,
    val trackerRepository: TrackerRepository,
    private val statesStore: StatesStore
) {
    fun checkExistingEmail(email: String): Completable = apiManager.checkExistingEmail(email)

    /**
     * The arguments go to ApiModelPlayerCreatePost by position, so their order here must match
     * that model's constructor; the nullable ones may be left out as null.
     */
    fun createPlayer(
        username: String,
        password: String,
        inscriptionCode: String,
        firstName: String,
        lastName: String,
        pseudo: String,
        birthYear: Int?,
        gender: Int?,
        phoneNumber: String?
    ): Completable =
        apiManager.createPlayer(
            ApiModelPlayerCreatePost(
                username,
                password,
                inscriptionCode,
                firstName,
                lastName,
                pseudo,
                birthYear,
                gender,
                phoneNumber
            )
        )

    fun sendResetPassword(email: String): Completable =
        apiManager.sendResetPassword(
            ApiModelSendResetPasswordPost(email)
        )

    fun resetPassword(code: String, password: String): Completable =
        apiManager.resetPassword(
            ApiModelResetPasswordPost(code, password)
        )

    fun changePassword(oldPassword: String, newPassword: String): Completable =
        apiManager.changePassword(
            ApiModelChangePasswordPost(oldPassword, newPassword)
        )

    /**
     * Sends the phone number, address and emergency contact; the server keeps what is sent null.
     */
    fun updatePersonalContact(phoneNumber: String?, address: Address?, emergencyContact: EmergencyContact?): Completable =
        apiManager.updateEmergencyInformation(
            ApiModelEmergencyInformationsUpdateRequest(
                phoneNumber,
                address?.let { AddressParser.INSTANCE.toApiModelAddress(it) },
                emergencyContact?.let { EmergencyContactParser.INSTANCE.toApiModelEmergencyContact(it) }
            )
        )

    fun getLocalPlayerAsFlowable(): Flowable<Player> = playerDao.getPlayerAsFlowable()

    /**
     * Reads synchronously on the calling thread, unlike the Flowable and LiveData variants above.
     */
    fun getLocalPlayer(): Player = playerDao.getPlayer()

    fun getLocalPlayerAsLiveData(): LiveData<Player?> = playerDao.getPlayerAsLiveData()

    /**
     * doOnSuccess runs before map, so the player is stored and the fetch time recorded even when
     * the later mapping to Player fails.
     */
    fun getRemoteFullPlayer(): Single<Player> {
        return apiManager.getPlayer()
            .doOnSuccess {
                storePlayerInformations(it)
                // Epoch milliseconds of this successful fetch, kept in the shared StatesStore.
                statesStore.timestampPlayerOnResumeFetch = Date().time
            }
            .map {
                // getOrThrow turns a parse failure into an error of the returned Single.
                PlayerParser.fromApiModel(it).getOrThrow()
            }
    }

    /**
     * Runs on whichever thread the Single emits on, because no scheduler is set here. The DAO gets
     * the parsed Player, or null from getOrNull when parsing fails, while the tracker repository
     * gets the raw API model.
     */
    private fun storePlayerInformations(apiPlayer: ApiModelPlayer) {
        playerDao.insert(PlayerParser.fromApiModel(apiPlayer).getOrNull())
        trackerRepository.storeInformationsFromPlayer(apiPlayer)
    }

    /**
     * Follows the same store-then-map order as getRemoteFullPlayer, but does not update
     * timestampPlayerOnResumeFetch.
     */
    fun updatePlayerInformations(player: Player): Single<Player> {
        return apiManager.updatePlayer(PlayerParser.toApiModelPlayerUpdateRequest(player))
            .doOnSuccess {
                storePlayerInformations(it)
            }
            .map {
                PlayerParser.fromApiModel(it).getOrThrow()
            }
    }

    /**
     * The Disposables are dropped, so this cannot be cancelled and callers learn nothing of the
     * outcome. Errors are only logged. When PlayerUpdate.buildUpdateToRemoveQuestionnaireFromPlayer
     * returns null, no update runs
     * and nothing is logged.
     */
    @SuppressLint("CheckResult")
    fun deleteQuestionnairePlayerLocally(questionnaireId: String) {
        // Both the read and the nested update subscribe and observe on the io scheduler, so the
        // callbacks, logging included, run off the caller's thread.
        this.playerDao.selectPlayer()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ player ->
                PlayerUpdate.buildUpdateToRemoveQuestionnaireFromPlayer(player, questionnaireId)?.let { playerUpdate ->
                    playerDao.updateQuestionnaireList(playerUpdate)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({
                            // Logged only after the DAO update completes; a failure in either step
                            // goes to the Timber.w handlers instead.
                            Timber.d("Questionnaire($questionnaireId) successfully removed locally from player")
                        }, { throwable ->
                            Timber.w(throwable)
                        })
                }
            }, { throwable ->
                Timber.w(throwable)
            })
    }

    /**
     * Goes through getLocalPlayer, so it blocks on a DAO read each time it is called.
     */
    fun isBetaUser() = getLocalPlayer().betaTester
}
