// Stand-in for androidx.activity's OnBackPressedDispatcher, which no registry here serves: with no
// callbacks registered, a back press runs the activity's own back handling.
package androidx.activity

class OnBackPressedDispatcher(private val fallbackOnBackPressed: Runnable) {
    fun onBackPressed() {
        fallbackOnBackPressed.run()
    }
}
