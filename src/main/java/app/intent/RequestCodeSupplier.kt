package app.intent

import kotlin.random.Random

/**
 * The largest value is 2147418111 + 65536 = Int.MAX_VALUE, so the sum never overflows.
 */
object RequestCodeSupplier : () -> Int {
  // Random request code, never below 65536
  override fun invoke(): Int = Random.nextInt(2147418112) + 65536
}
