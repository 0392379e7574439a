/*
 * Sets the icon only if the holder's current position still shows the same package, so a recycled
 * row keeps its new content. A position of -1 gives null from getOrNull and is skipped.
 */
package app.limit.ui

import android.graphics.drawable.Drawable

fun setIconCoroutine(adapter: ScheduleListAdapterState, holder: BindingViewHolder, item: AppUsageItem, drawable: Drawable) { val position = (holder.bindingAdapterPosition); if (adapter.items.getOrNull(position)?.packageName == item.packageName) { holder.binding.icon.setImageDrawable(drawable) } }
