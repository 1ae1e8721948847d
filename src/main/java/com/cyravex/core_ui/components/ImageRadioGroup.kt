package com.cyravex.core_ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Radio group of [ImageRadioCheckable] children (ImageRadioButton): checking one unchecks the
 * others. The children may sit at any depth, so they can be laid out freely.
 */
class ImageRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Called with the button whose state changed, its new state, and the id now checked (-1 when
     * none).
     */
    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(radioGroup: ImageRadioGroup, radioButton: View?, isChecked: Boolean, checkedId: Int)
    }

    /**
     * Id of the checked button, View.NO_ID when none is checked.
     */
    var checkedId: Int = View.NO_ID
        private set

    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    // Set while the group itself changes children, so their callbacks don't re-enter.
    private var protectFromCheckedChange = false

    private val childListener = object : ImageRadioCheckable.OnCheckedChangeListener {
        override fun onCheckedChange(radioButton: View, checked: Boolean) {
            if (protectFromCheckedChange) return
            if (checked) {
                if (checkedId != View.NO_ID && checkedId != radioButton.id) {
                    setCheckedStateForView(checkedId, false)
                }
                setCheckedId(radioButton.id, radioButton, true)
            } else if (checkedId == radioButton.id) {
                setCheckedId(View.NO_ID, radioButton, false)
            }
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        registerButtons(child)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) registerButtons(getChildAt(i))
    }

    private fun registerButtons(view: View) {
        if (view is ImageRadioCheckable) {
            if (view.id == View.NO_ID) view.id = View.generateViewId()
            view.removeOnCheckedChangeListener(childListener)
            view.addOnCheckedChangeListener(childListener)
            if (view.isChecked) {
                if (checkedId != View.NO_ID && checkedId != view.id) setCheckedStateForView(checkedId, false)
                checkedId = view.id
            }
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) registerButtons(view.getChildAt(i))
        }
    }

    fun checkedRadioButtonId(): Int = checkedId

    /**
     * Checks the button with [id]; -1 (View.NO_ID) clears the selection.
     */
    fun check(id: Int) {
        if (id != View.NO_ID && id == checkedId) return
        if (checkedId != View.NO_ID) setCheckedStateForView(checkedId, false)
        if (id != View.NO_ID) setCheckedStateForView(id, true)
        setCheckedId(id, if (id != View.NO_ID) findViewById(id) else null, id != View.NO_ID)
    }

    fun clearCheck() = check(View.NO_ID)

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        val view = findViewById<View>(viewId)
        if (view is ImageRadioCheckable) {
            protectFromCheckedChange = true
            view.isChecked = checked
            protectFromCheckedChange = false
        }
    }

    private fun setCheckedId(id: Int, button: View?, isChecked: Boolean) {
        checkedId = id
        onCheckedChangeListener?.onCheckedChanged(this, button, isChecked, id)
    }
}
