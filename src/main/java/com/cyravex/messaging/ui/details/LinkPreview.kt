/*
 * A vertical layout built in code that shows an OpenGraph result as an image over title,
 * description and address, and hides the image, title or description when the result lacks them.
 */
package com.cyravex.messaging.ui.details

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.kedia.ogparser.OpenGraphResult

/**
 * The preview of a message's first link, under its text: the page's image, title and description,
 * as its OpenGraph data gives them, and the address.
 */
class LinkPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val image = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        // Marked unimportant for accessibility, so screen readers skip the image.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }
    private val title = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val description = TextView(context).apply { maxLines = 3 }
    private val address = TextView(context).apply { maxLines = 1 }

    init {
        orientation = VERTICAL
        // The image height is 120 dp converted to pixels; at a density of 2.0 that is 240 px.
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, (120 * resources.displayMetrics.density).toInt()))
        listOf(title, description, address).forEach {
            it.setTextColor(Color.BLACK)
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Can be called again on a reused view, since each call sets the visibility of image, title
     * and description afresh. The address is always visible, even when url is null. With no image,
     * no new load starts and only the visibility changes.
     */
    fun setLink(link: OpenGraphResult) {
        image.isVisible = link.image != null
        link.image?.let { Glide.with(image).load(it).into(image) }
        title.text = link.title
        title.isVisible = !link.title.isNullOrEmpty()
        description.text = link.description
        description.isVisible = !link.description.isNullOrEmpty()
        address.text = link.url
    }
}
