/*
 * Handles taps on the two buttons of the referral share screen. Position 0 copies the referral
 * code shown in the binding to the clipboard and confirms with a toast. Any other position opens
 * the system share chooser with that code as plain text. An empty code makes either button do
 * nothing.
 */
package app.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import app.ui.holders.ShareAppBinding
import com.meldetia.user.activities.ShareAppActivity

class ShareButtonListener  (private val binding: ShareAppBinding, private val activity: ShareAppActivity,private val buttonPosition:Int):View.OnClickListener {

    override fun onClick(v: View?) {

        val context: Context =activity
        // buttonPosition is fixed at construction, so each instance serves exactly one button.
        when(buttonPosition){
        0 ->
        {
            val referralCodeView: AppCompatTextView=binding.referralCodeText
            if (referralCodeView.text.toString().isNotEmpty()) {
                val textToCopy = referralCodeView.text.toString()
                val clipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "Copied Text" is only the clip's label; the copied content is textToCopy.
                val clipData = ClipData.newPlainText("Copied Text", textToCopy)
                clipboardManager.setPrimaryClip(clipData)
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }

            }
        else ->
        {
            val referralCodeView: AppCompatTextView=binding.referralCodeText
            if (referralCodeView.text.toString().isNotEmpty()) {
                val textToShare = referralCodeView.text.toString()
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare)
                // createChooser makes the app picker appear instead of going straight to a default
                // app.
                context.startActivity(Intent.createChooser(shareIntent, "Share via"))
            }

        }
        }
    }
}
