/*
 * Builds preconfigured GenericDialog instances for success, error, logout, password reset, room
 * selection and joining multiplayer. Each builder creates a fresh dialog and sets its title,
 * message or picker, buttons, icon and cancelability inside apply. It then returns the dialog to
 * the caller.
 */
package app.ui.widget

import android.content.Context
import android.text.InputType
import android.view.View
import com.ixsaro.words.R
import com.ixsaro.words.view.widget.GenericDialog

/**
 * Factory class for dialogs.
 */
class DialogFactory {

    companion object {

        /**
         * The success dialog puts its only OK on the right button and is set non-cancelable.
         */
        fun createSuccessDialog(context: Context, message: String?,
                                onButtonClick: GenericDialog.SimpleDialogListener): GenericDialog {

            return GenericDialog(context).apply {
                setTitleResId(R.string.dialog_title_success)
                setMessage(message)
                setRightButton(R.string.dialog_ok)
                listener = onButtonClick
                setImage(R.drawable.ic_confirm)
                setCancelable(false)
            }
        }

        /**
         * The error dialog puts OK on the left button and falls back to a new SimpleDialogListener
         * when the caller passes none.
         */
        fun createErrorDialog(context: Context, message: String?,
                              onButtonClick: GenericDialog.SimpleDialogListener = GenericDialog.SimpleDialogListener()): GenericDialog {

            return GenericDialog(context).apply {
                setTitleResId(R.string.dialog_title_error)
                setMessage(message)
                setLeftButton(R.string.dialog_ok)
                listener = onButtonClick
                setImage(R.drawable.ic_error)
                setCancelable(false)
            }
        }

        /**
         * The logout confirmation pairs No on the left with Yes on the right and routes clicks
         * through the given listener.
         */
        fun createLogoutDialog(context: Context, onButtonClick: GenericDialog.SimpleDialogListener): GenericDialog {
            return GenericDialog(context).apply {
                setTitleResId(R.string.login_dialog_logout_title)
                setMessageResId(R.string.login_dialog_logout_message)
                setLeftButton(R.string.dialog_no)
                setRightButton(R.string.dialog_yes)
                listener = onButtonClick
                setImage(R.drawable.ic_info)
                setCancelable(false)
            }
        }

        /**
         * Password reset is the only builder that makes the text input visible, configured for
         * email addresses, and it sets no listener.
         */
        fun createResetPasswordDialog(context: Context): GenericDialog {
            return GenericDialog(context).apply {
                setTitleResId(R.string.dialog_title_reset_password)
                setMessage(context.getString(R.string.dialog_reset_password_text))
                setRightButton(R.string.dialog_reset_password_button, true)
                setImage(R.drawable.ic_info)
                inputTextLayout.visibility = View.VISIBLE
                inputTextLayout.hint = this.context.getString(R.string.dialog_reset_password_input_hint)
                inputText.applyInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, false)
                setCancelable(true)
                dismissOnTap = true
            }
        }

        /**
         * Room selection shows the given strings in a picker, is cancelable and sets no listener.
         */
        fun createRoomSelectionDialog(context: Context, values: List<String>): GenericDialog {
            return GenericDialog(context).apply {
                setTitleResId(R.string.statistics_select_room)
                setRightButton(R.string.dialog_select)
                setPickerValues(values)
                setImage(R.drawable.ic_info)
                setCancelable(true)
            }
        }

        /**
         * The join-multiplayer prompt uses the same layout as logout: No on the left, Yes on the
         * right, non-cancelable.
         */
        fun createJoinMultiplayerDialog(context: Context,
                                        onButtonClick: GenericDialog.SimpleDialogListener): GenericDialog {

            return GenericDialog(context).apply {
                setTitleResId(R.string.gaming_join_multiplayer_title)
                setMessageResId(R.string.gaming_join_multiplayer_message)
                setLeftButton(R.string.dialog_no)
                setRightButton(R.string.dialog_yes)
                listener = onButtonClick
                setImage(R.drawable.ic_info)
                setCancelable(false)
            }
        }
    }
}
