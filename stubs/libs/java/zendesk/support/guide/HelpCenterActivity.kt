// Stand-in for the Zendesk Support SDK's HelpCenterActivity: the FAQ screen. The stand-in shows the
// label filter as plain text; its builder starts it with the options as extras.
package zendesk.support.guide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import zendesk.configurations.Configuration

class HelpCenterActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val labels = intent.getStringArrayExtra(EXTRA_LABELS).orEmpty()
        setContentView(TextView(this).apply { text = "FAQ: " + labels.joinToString(", ") })
    }

    class Builder internal constructor() {
        private var contactUsButtonVisible = true
        private var showConversationsMenuButton = true
        private var labelNames: Array<out String> = emptyArray()

        fun withContactUsButtonVisible(visible: Boolean): Builder = apply { contactUsButtonVisible = visible }

        fun withShowConversationsMenuButton(visible: Boolean): Builder = apply { showConversationsMenuButton = visible }

        fun withLabelNames(vararg labelNames: String): Builder = apply { this.labelNames = labelNames }

        /**
         * The configurations are dropped here and the activity shows only the labels, whereas the
         * Zendesk SDK hands the configurations to the screens it opens and applies the contact-us
         * and conversations button settings.
         */
        fun intent(context: Context, vararg configurations: Configuration): Intent =
            Intent(context, HelpCenterActivity::class.java)
                .putExtra(EXTRA_CONTACT_US, contactUsButtonVisible)
                .putExtra(EXTRA_CONVERSATIONS_MENU, showConversationsMenuButton)
                .putExtra(EXTRA_LABELS, arrayOf(*labelNames))

        fun show(context: Context, vararg configurations: Configuration) {
            context.startActivity(intent(context, *configurations))
        }
    }

    companion object {
        const val EXTRA_CONTACT_US = "zendesk.contact_us_visible"
        const val EXTRA_CONVERSATIONS_MENU = "zendesk.conversations_menu_visible"
        const val EXTRA_LABELS = "zendesk.labels"

        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
