package click

import android.view.View

/**
 * Runs a block when a view is clicked; the owner is the screen, fragment or popup holding the view.
 */
object ClickBinder {
    @JvmStatic
    fun bind(owner: Any, view: View, block: Function0<*>) {
        view.setOnClickListener { block.invoke() }
    }

    @JvmStatic
    fun bindClick(owner: Any, view: View, block: Function0<*>) = bind(owner, view, block)

    @JvmStatic
    fun onClick(owner: Any, view: View, block: () -> Unit) = bind(owner, view, block)
}

fun Any.click(view: View, block: () -> Unit) = ClickBinder.bind(this, view, block)
