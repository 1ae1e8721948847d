package com.cyravex.core_ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.cyravex.core_ui.R
import com.cyravex.core_ui.utils.FontUtils

/**
 * Use mostly Checkable methods (isChecked, setChecked, toggle) to manipulate the button.
 * Within the code, use myChecked property to deal with drawing and switching states (it doesn't trigger listeners).
 * If you just created ImageRadioButton in xml code, you could assign button texts using string reference,
 * as there's a text property setter that's using TextT.setText(...).
 *
 * Usage:
 * Set texts/images/drawables in xml (static button labels/images/icons).
 * Set listeners in code, inside the activities.
 *
 * Think about all ImageRadioButton styles as separate components, not as parts of one. Introduce new ImageRadioButton_STYLE
 * and its corresponding attrs, whenever you need new styling. Parametrize it with drawables and attrs.
 * Don't change its class here, unless you need styling on all styles.
 */
class ImageRadioButton : RelativeLayout, ImageRadioCheckable {

    private var pressedBackgroundDrawable: Drawable? = null
    private var text = ""
    private var image: Drawable? = null


    /**
     * Drives the drawn pressed or unpressed state. setChecked is the only place that changes it.
     */
    private var myChecked = false
    /**
     * When false, setChecked ignores every change, which locks the button in its current state.
     */
    private var myCheckable = true


    /**
     * Caller listeners are kept here instead of on the View, because the View's real touch
     * listener is always the internal TouchListener.
     */
    private var myOnTouchListener: OnTouchListener? = null
    private var myOnClickListener: OnClickListener? = null


    private val onCheckedChangeListeners = ArrayList<ImageRadioCheckable.OnCheckedChangeListener>()


    private var textT: TextView? = null
    private var imageI: ImageView? = null
    private var containerImage: View? = null


    /**
     * Without attrs, the text is empty and no image or pressed background is set.
     */
    constructor(context: Context) : super(context) {
        setupView()
    }


    /**
     * Attributes must be parsed before setupView, because inflation and binding read text, image
     * and background.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        parseAttrs(attrs)
        setupView()
    }


    constructor(context: Context, attrs: AttributeSet, defaultStyleAttrs: Int) :
            super(context, attrs, defaultStyleAttrs) {
        parseAttrs(attrs)
        setupView()
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defaultStyleAttrs: Int, defaultStyleRes: Int) :
            super(context, attrs, defaultStyleAttrs, defaultStyleRes) {
        parseAttrs(attrs)
        setupView()
    }


    private fun parseAttrs(attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ImageRadioButton)
        try {
            text = attributes.getString(R.styleable.ImageRadioButton_irbText) ?: ""
            image = attributes.getDrawable(R.styleable.ImageRadioButton_irbImage)
            pressedBackgroundDrawable = attributes.getDrawable(R.styleable.ImageRadioButton_irbPressedBackgroundDrawable)
        } finally {
            // Recycled in finally, so the TypedArray is released even if a read throws.
            attributes.recycle()
        }
    }


    private fun setupView() {
        inflateView()
        bindView()
        setCustomTouchListener()
    }


    private fun inflateView() {
        LayoutInflater
            .from(context)
            .inflate(R.layout.image_radio_button, this, true)

        textT = findViewById(R.id.text_t)
        imageI = findViewById(R.id.image_i)
        // Toggling this container's isSelected is what switches between the pressed and unpressed
        // look.
        containerImage = findViewById<View>(R.id.container_image)?.also { view -> view.background = this.pressedBackgroundDrawable }
    }


    private fun bindView() {
        textT?.typeface = FontUtils.getFont(context, R.font.montserrat_medium)
        textT?.text = text
        imageI?.setImageDrawable(image)

        bindUnpressedImageTint()
    }


    /**
     * The listener is stored, not registered. It only runs from onTouchUp on ACTION_UP.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        myOnClickListener = onClickListener
    }


    private fun setCustomTouchListener() {
        // This must go to super, because the override below only stores the listener.
        super.setOnTouchListener(TouchListener())
    }


    override fun setOnTouchListener(onTouchListener: OnTouchListener?) {
        myOnTouchListener = onTouchListener
    }


    fun onTouchListener(): OnTouchListener? = myOnTouchListener


    /**
     * Touch down only ever checks the button. Touch up never unchecks it, so unchecking needs
     * setChecked(false) or toggle().
     */
    fun onTouchDown() = setChecked(true)


    fun onTouchUp() {
        if (myOnClickListener != null) {
            myOnClickListener?.onClick(this)
        }
    }


    private fun setPressedState() {
        containerImage?.isSelected = true
        textT?.typeface = FontUtils.getFont(context, R.font.montserrat_bold)

        bindPressedImageTint()
    }


    private fun setUnpressedState() {
        containerImage?.isSelected = false
        textT?.typeface = FontUtils.getFont(context, R.font.montserrat_medium)

        bindUnpressedImageTint()
    }


    private fun bindPressedImageTint() {
        imageI?.let { ImageViewCompat.setImageTintList(it, ContextCompat.getColorStateList(context, R.color.white)) }
    }


    private fun bindUnpressedImageTint() {
        imageI?.let { ImageViewCompat.setImageTintList(it, ContextCompat.getColorStateList(context, R.color.black)) }
    }


    /**
     * Returns a static label assigned to the button.
     */
    fun text(): String = text


    /**
     * Sets a dynamic label.
     */
    fun setText(text: String) {
        this.text = text
        this.textT?.text = text
    }


    /**
     * Sets a dynamic "inset" image.
     */
    fun setImageResource(imageResId: Int) {
        imageI?.setImageResource(imageResId)
    }


    override fun addOnCheckedChangeListener(listener: ImageRadioCheckable.OnCheckedChangeListener) {
        onCheckedChangeListeners.add(listener)
    }


    override fun removeOnCheckedChangeListener(listener: ImageRadioCheckable.OnCheckedChangeListener) {
        onCheckedChangeListeners.remove(listener)
    }


    /**
     * The only state-manipulation property that actually changes the state. Draws the button properly.
     */
    override fun setChecked(checked: Boolean) {
        // Does nothing when locked or when the state is unchanged, so listeners fire only on a
        // real change.
        if(myCheckable && myChecked != checked) {
            myChecked = checked

            // Listeners are told before the new pressed or unpressed style is drawn.
            if(onCheckedChangeListeners.isNotEmpty()) {
                for (i in 0 until onCheckedChangeListeners.size) {
                    onCheckedChangeListeners[i].onCheckedChange(this, myChecked)
                }
            } // TODO Check if the listeners are really necessary

            if(myChecked) {
                setPressedState()
            } else {
                setUnpressedState()
            }
        }
    }


    /**
     * Represents whether the button is checked (pressed/"down").
     */
    override fun isChecked(): Boolean {
        return myChecked
    }


    /**
     * Changes the state to opposite one.
     */
    override fun toggle() {
        setChecked(!myChecked)
    }


    /**
     * Determines whether the button is able to execute operations. Can be used as a button "lock".
     */
    fun setCheckable(checkable: Boolean) {
        myCheckable = checkable
    }


    private inner class TouchListener: OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when(event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    onTouchDown()
                }

                MotionEvent.ACTION_UP -> {
                    onTouchUp()
                }
            }

            // The caller's touch listener runs after the internal down/up handling, and its return
            // value is ignored.
            onTouchListener()?.onTouch(v, event)
            // Every event is consumed, so the View's standard click and long-click handling never
            // runs.
            return true
        }
    }
}
