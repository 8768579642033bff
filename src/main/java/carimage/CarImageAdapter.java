/*
 * Binds a list of car image entries to RecyclerView rows. Each row is inflated from LogoBinding
 * and wrapped in a CarImageViewHolder. onBindViewHolder reads the entry at the row's position from
 * the public items list and sets the view model on the binding. It then picks the image from the
 * entry's fileId and image: a parsed URI, a bitmap decoded from a local file, or the brand's
 * default car icon. The adapter never calls notify methods itself, so whoever fills items must
 * tell RecyclerView about changes.
 */
package carimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;

import kotlin.jvm.internal.Intrinsics;

import app.adapters.RecyclerBindingAdapters;

import java.io.FileInputStream;
import java.util.ArrayList;

import app.ui.binding.LogoBinding;

import logging.AppLogger;

public final class CarImageAdapter extends RecyclerView.Adapter {

    /**
     * Rows are read from this list by position, and getItemCount reports its size; only callers
     * add to it.
     */
    public final ArrayList<CarImageData> items;
    public final CarImageViewModel viewModel;
    /**
     * May be null; every default-icon lookup below checks it first and then skips setting an
     * image.
     */
    public final BrandResources imageProvider;

    public CarImageAdapter(CarImageViewModel carImageViewModel, BrandResources brandResources) {
        Intrinsics.checkNotNullParameter(carImageViewModel, "viewModel");
        this.items = new ArrayList<>();
        this.viewModel = carImageViewModel;
        this.imageProvider = brandResources;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        LogoBinding inflate = LogoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new CarImageViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which always returns a CarImageViewHolder; the
        // instanceof check below skips binding for any other binding type.
        ViewDataBinding binding = ((CarImageViewHolder) holder).binding;
        if (binding instanceof LogoBinding) {
            LogoBinding itemBinding = (LogoBinding) binding;
            // position must be inside items, or get throws IndexOutOfBoundsException before the
            // try block is reached.
            CarImageData carImageData = this.items.get(position);
            AppLogger.ErrorLogger.debug("setImageBinding " + carImageData);
            itemBinding.setFeatureViewModel(this.viewModel);
            try {
                String imageType = carImageData.fileId;
                // A null or empty fileId means image holds a URI or nothing; for example, fileId
                // "" with image "" shows the default icon, while fileId null with a non-empty
                // image loads that URI.
                if (imageType == null || imageType.length() == 0) {
                    String imagePath = carImageData.image;
                    if (imagePath == null || imagePath.length() == 0) {
                        // Nothing to load: show the default image
                        AppCompatImageView imageView = itemBinding.logoImage;
                        Intrinsics.checkNotNullExpressionValue(imageView, "it.belriVio");
                        Drawable defaultImage = this.imageProvider != null ? this.imageProvider.getDummyCar2Icon() : null;
                        if (defaultImage != null) {
                            imageView.setImageDrawable(defaultImage);
                        }
                        // Returns early because there is nothing for loadImage to load.
                        return;
                    }
                    AppCompatImageView imageView = itemBinding.logoImage;
                    Intrinsics.checkNotNullExpressionValue(imageView, "it.belriVio");
                    RecyclerBindingAdapters.loadImage(imageView, Uri.parse(carImageData.image),
                            this.imageProvider != null ? this.imageProvider.getDummyCar2Icon() : null);
                } else if (!Intrinsics.areEqual(carImageData.fileId, "0")) {
                    // Any type other than "0" points to a local file
                    Bitmap bitmap;
                    // try-with-resources closes the stream even if decoding fails; a missing file
                    // throws FileNotFoundException, which the catch below turns into the default
                    // icon, and undecodable data gives a null bitmap that is passed on unchanged.
                    try (FileInputStream stream = new FileInputStream(carImageData.image)) {
                        bitmap = BitmapFactory.decodeStream(stream);
                    }
                    AppCompatImageView imageView = itemBinding.logoImage;
                    Intrinsics.checkNotNullExpressionValue(imageView, "it.belriVio");
                    RecyclerBindingAdapters.loadImage(imageView, bitmap,
                            this.imageProvider != null ? this.imageProvider.getDummyCar2Icon() : null);
                } else {
                    // fileId exactly "0" is handled like the empty case, so image is parsed as a
                    // URI.
                    AppCompatImageView imageView = itemBinding.logoImage;
                    Intrinsics.checkNotNullExpressionValue(imageView, "it.belriVio");
                    RecyclerBindingAdapters.loadImage(imageView, Uri.parse(carImageData.image),
                            this.imageProvider != null ? this.imageProvider.getDummyCar2Icon() : null);
                }
            } catch (Exception e) {
                // Any exception from parsing, file reading or loading ends here and shows the
                // default icon when one exists; nothing is logged.
                AppCompatImageView imageView = itemBinding.logoImage;
                Intrinsics.checkNotNullExpressionValue(imageView, "it.belriVio");
                Drawable defaultImage = null;
                if (this.imageProvider != null) {
                    defaultImage = this.imageProvider.getDummyCar2Icon();
                }
                if (defaultImage != null) {
                    imageView.setImageDrawable(defaultImage);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's typed views directly.
     */
    public static final class CarImageViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public CarImageViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
