package imageview

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import app.adapters.RecyclerBindingAdapters

/** Loads the image at [uri] into this view, showing [default] while it loads, when it fails and when [uri] is null. */
fun ImageView.loadImage(uri: Uri?, default: Drawable?) = RecyclerBindingAdapters.loadImage(this, uri, default)

/** Shows [bitmap] in this view, or [default] when [bitmap] is null. */
fun ImageView.loadBitmap(bitmap: Bitmap?, default: Drawable?) = RecyclerBindingAdapters.loadImage(this, bitmap, default)
