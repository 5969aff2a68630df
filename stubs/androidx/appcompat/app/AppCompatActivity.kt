// Stand-in for androidx.appcompat's AppCompatActivity, which no registry here serves: Android's own
// Activity with the back dispatcher that the app calls.
package androidx.appcompat.app

import android.app.Activity
import androidx.activity.OnBackPressedDispatcher

open class AppCompatActivity : Activity() {
    val onBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }
}
