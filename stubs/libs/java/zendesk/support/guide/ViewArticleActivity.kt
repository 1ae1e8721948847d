// Stand-in for the Zendesk Support SDK's ViewArticleActivity builder: the settings of article screens
// opened from the FAQ.
package zendesk.support.guide

import zendesk.configurations.Configuration

object ViewArticleActivity {
    class ArticleConfiguration(val contactUsButtonVisible: Boolean) : Configuration

    class Builder internal constructor() {
        private var contactUsButtonVisible = true

        fun withContactUsButtonVisible(visible: Boolean): Builder = apply { contactUsButtonVisible = visible }

        fun config(): Configuration = ArticleConfiguration(contactUsButtonVisible)
    }

    @JvmStatic
    fun builder(): Builder = Builder()
}
