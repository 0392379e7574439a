package app.ui.handlers

import android.widget.Toast
import com.ralvotro.reality.ui.activity.TapasyaActivity

suspend fun TapasyaActivity.tapasyaSyncErrorCoroutine(e: Exception) {
    // Stop the refresh spinner so a failed sync doesn't leave it running.
    binding.swipeRefreshLayout.isRefreshing = false
    Toast.makeText(this@tapasyaSyncErrorCoroutine, "Sync Error: ${e.message}", Toast.LENGTH_SHORT).show()
}
