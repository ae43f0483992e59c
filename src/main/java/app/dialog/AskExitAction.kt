/*
 * Click action for the ask-exit dialog. Kind 0 only dismisses the dialog; any other kind also
 * finishes the activity that hosts it.
 */
package app.dialog

import androidx.appcompat.app.AppCompatActivity
import com.dev.toolsmeta.aichatgpt.ui.dialog.AskExitDialog

class AskExitAction(private val dialog: AskExitDialog, private val kind: Int) : Function0<Unit> {

    override fun invoke() {
        // The exit branch requires the dialog's context to be an AppCompatActivity, or the cast
        // throws.
        when (kind) {

            0 -> {
                /**
                 * 继续
                 */
                dialog.dismiss()
            }

            else -> {
                /**
                 * 退出 相关点击事件
                 */
                dialog.dismiss()

                (dialog.context as AppCompatActivity).finish()
            }
        }
    }
}
