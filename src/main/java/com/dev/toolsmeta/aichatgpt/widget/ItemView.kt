/*
 * Renders a settings-style row from view_item_layout, where the itemStyle attribute picks the
 * trailing widget. Mode 0 shows only text, 1 a switch, 2 a value text and 3 the card. The
 * constructor reads the title, subtitle and value attributes, inflates and binds the layout,
 * applies the mode, and then passes the strings to the setters. The setters can be called later to
 * change text, using either plain strings or string resources.
 */
package com.dev.toolsmeta.aichatgpt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.databinding.ViewItemLayoutBinding
import app.logging.Logger

class ItemView : LinearLayout {
    lateinit var binding: ViewItemLayoutBinding
    var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    private var mode = DEFAULT_MODE

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // In the layout editor the constructor stops here, so binding is never initialized and any
        // setter would throw.
        if (isInEditMode()) {
            return
        }
        var array = context.obtainStyledAttributes(attrs, R.styleable.ItemView)
        mode = array.getInt(
            R.styleable.ItemView_itemStyle,
            DEFAULT_MODE
        )
        // ItemView_title goes to setTitle, which writes titleText. ItemView_subtitle goes to
        // setSubTitle, which writes subTitleText. Styleable index 3 (ItemView_value) supplies the
        // value text.
        val titleStr = array.getString(R.styleable.ItemView_title) ?: ""
        val subTitleStr = array.getString(R.styleable.ItemView_subtitle) ?: ""
        val valueStr = array.getString(R.styleable.ItemView_value) ?: ""
        array.recycle()
        // With this as the root, the row's views are attached directly to this LinearLayout, and
        // the returned view is searched for the container to bind.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.view_item_layout, this)
        val viewSource = view.findViewById<LinearLayout>(R.id.parent)
        binding = ViewItemLayoutBinding.bind(viewSource)
        // Mode values outside 0 to 3 match no branch and leave visibility as the layout file sets
        // it.
        when (mode) {
            DEFAULT_MODE -> {
                binding.cardLayout.setVisibility(View.GONE)
                binding.switchView.setVisibility(View.GONE)
                binding.valueText.setVisibility(View.GONE)
            }

            1 -> {
                binding.cardLayout.setVisibility(View.GONE)
                binding.switchView.setVisibility(View.VISIBLE)
                binding.valueText.setVisibility(View.GONE)
                // Only mode 1 forwards switch changes. The field is read on every change, so it
                // may be assigned after construction, and while it is null the event is dropped.
                binding.switchView.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                        if (checkedChangeListener != null) {
                            checkedChangeListener!!.onCheckedChanged(buttonView, isChecked)
                        }
                    }
                })
            }

            2 -> {
                binding.cardLayout.setVisibility(View.GONE)
                binding.switchView.setVisibility(View.GONE)
                binding.valueText.setVisibility(View.VISIBLE)
            }

            3 -> {
                binding.cardLayout.setVisibility(View.VISIBLE)
                binding.switchView.setVisibility(View.GONE)
                binding.valueText.setVisibility(View.GONE)
            }
        }
        setTitle(titleStr)
        setSubTitle(subTitleStr)
        // This runs after the mode branch, so a non-empty value attribute shows valueText even in
        // modes 0, 1 and 3.
        setValue(valueStr)
    }

    fun setChecked(isChecked: Boolean) {
        binding.switchView.setChecked(isChecked)
    }

    fun setSubTitle(text: String) {
        Logger.log("subTitle " + text)
        if (text.length == 0) {
            binding.subTitleText.setVisibility(View.GONE)
        } else {
            binding.subTitleText.setVisibility(View.VISIBLE)
        }
        binding.subTitleText.setText(text)
    }

    fun setTitle(text: String) {
        // The title stays visible even for empty text, whereas subtitle and value hide when empty.
        binding.titleText.setVisibility(View.VISIBLE)
        binding.titleText.setText(text)
    }

    fun setValue(text: String) {
        if (text.length == 0) {
            binding.valueText.setVisibility(View.GONE)
        } else {
            binding.valueText.setVisibility(View.VISIBLE)
        }
        binding.valueText.setText(text)
    }

    fun setTitle(@StringRes id: Int) {
        // Resource strings resolve through the application instance rather than this view's
        // context.
        setTitle(AIApp.instance.getString(id))
    }

    fun setValue(@StringRes id: Int) {
        setValue(AIApp.instance.getString(id))
    }

    fun setSubTitle(@StringRes id: Int) {
        setSubTitle(AIApp.instance.getString(id))
    }

    companion object {
        private val DEFAULT_MODE = 0
    }
}
