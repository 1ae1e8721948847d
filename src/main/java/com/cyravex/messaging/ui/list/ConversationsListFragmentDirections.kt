/*
 * Creates the navigation action from the conversations list to conversation details. It packs id,
 * title and isGazette into a Bundle under those exact key names. Instances come only from the
 * companion factory.
 */
package com.cyravex.messaging.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyravex.messaging.R

class ConversationsListFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal id, title and isGazette compare equal.
   */
  private data class ActionConversationsListDestToConversationDetails(
    val id: String,
    val title: String,
    val isGazette: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_conversations_list_dest_to_conversation_details

    /**
     * Builds a new Bundle on each read, so changing one result does not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("title", this.title)
        result.putBoolean("isGazette", this.isGazette)
        return result
      }
  }

  companion object {
    /**
     * @param id conversation c2d identifier
     * @param title conversation c2d title
     * @param isGazette conversation c2d isGazette
     */
    fun actionConversationsListDestToConversationDetails(
      id: String,
      title: String,
      isGazette: Boolean
    ): NavDirections = ActionConversationsListDestToConversationDetails(id, title, isGazette)
  }
}
