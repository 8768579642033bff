/*
 * Coroutine job that turns the repository's image sort list into display data for the car image
 * edit screen and caches image files on disk. It keeps only the entries belonging to the currently
 * selected car, matched on service name and relation id, and maps each entry in order to a
 * BelriVioData. An entry with file id "0" gets the repository's image URL; every other entry gets
 * a path in the external files directory, writing the image there from the stored Base64 content
 * if no file exists yet. The finished list is posted to the view model's imageList; if no car is
 * selected nothing is posted.
 */
package app.carimage.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import app.cache5.BelriVioFile;
import app.data.CurrentSelectedCar;
import app.data.BelriVioSort;
import app.item.BelriVioWhenMappings;
import app.item.BelriVioData;
import logging.AppLogger;
import app.base2.ListConcat;
import app.memory.MessageFormatter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.Extension;
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.ExtensionParam;
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_03_BelriVioEdit.MU15_03_BelriVioEditFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_03_BelriVioEdit.MU15_03_BelriVioEditFragment$observe$1$2", f = "MU15_03_BelriVioEditFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveImagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MU15_03_BelriVioEditFragment fragment;
    public final List<BelriVioSort> images;

    public SaveImagesJob(final MU15_03_BelriVioEditFragment fragment, final List<BelriVioSort> images, final Continuation<? super SaveImagesJob> completion) {
        super(2, (Continuation)completion);
        this.fragment = fragment;
        this.images = images;
    }
    
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new SaveImagesJob(this.fragment, this.images, (Continuation<? super SaveImagesJob>)continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SaveImagesJob) (Continuation) this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        // With no selected car the whole rebuild is skipped and imageList keeps its previous
        // value.
        final CurrentSelectedCar currentSelectedCar = this.fragment.getImageEditViewModel().repository.getCurrentSelectedCar();
        if (currentSelectedCar != null) {
            final List<BelriVioSort> images = this.images;
            final MU15_03_BelriVioEditFragment fragment = this.fragment;
            final ArrayList list = new ArrayList();
            for (final BelriVioSort belriVioSort : images) {
                boolean b = false;
                // Both fields must match; an entry from another car, or with a null on one side
                // only, is dropped.
                if (Intrinsics.areEqual(belriVioSort.groupName, currentSelectedCar.serviceName) && Intrinsics.areEqual(belriVioSort.hashedRelationId, currentSelectedCar.relationId)) {
                    b = true;
                }
                if (!b) {
                    continue;
                }
                list.add(belriVioSort);
            }
            final Iterable iterable = list;
            // Sized to the filtered list, and filled in the same order, so the display keeps the
            // sort order.
            final Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable<?>)iterable, 10));
            for (final BelriVioSort belriVioSort2 : (ArrayList<BelriVioSort>)iterable) {
                Object o2;
                // File id "0" takes the URL branch and never touches the file system.
                if (Intrinsics.areEqual(belriVioSort2.fileId, "0")) {
                    final String fileId = belriVioSort2.fileId;
                    final ImageEditViewModel viewModel = fragment.getImageEditViewModel();
                    final String serviceName = currentSelectedCar.serviceName;
                    final String relationId = currentSelectedCar.relationId;
                    o2 = new BelriVioData(fileId, viewModel.repository.getImageUrl(serviceName, relationId), 4);
                }
                else {
                    final Context context = fragment.getContext();
                    String absolutePath;
                    if (context != null) {
                        final File externalFilesDir = context.getExternalFilesDir((String)null);
                        if (externalFilesDir != null) {
                            absolutePath = externalFilesDir.getAbsolutePath();
                        }
                        else {
                            absolutePath = null;
                        }
                    }
                    else {
                        absolutePath = null;
                    }
                    // Read here only for the extension code; a null result leads to the JPG
                    // fallback below.
                    final BelriVioFile loadImageInfo = fragment.getImageEditViewModel().loadImageInfo(belriVioSort2.fileId, currentSelectedCar.serviceName, currentSelectedCar.relationId);
                    String value;
                    if (loadImageInfo != null) {
                        value = loadImageInfo.fileExtension;
                    }
                    else {
                        value = null;
                    }
                    final ExtensionParam[] values = ExtensionParam.values();
                    final int length = values.length;
                    int i = length - 1;
                    ExtensionParam extensionParam = null;
                    // Search from the last constant to the first.
                    while (i >= 0) {
                        final ExtensionParam extensionParam2 = values[i];
                        if (Intrinsics.areEqual(extensionParam2.code, value)) {
                            extensionParam = extensionParam2;
                            break;
                        }
                        --i;
                    }
                    Extension extension = Extension.JPG;
                    int n = -1;
                    if (extensionParam != null) {
                        n = BelriVioWhenMappings.extensionParamMapping[extensionParam.ordinal()];
                    }
                    // Same rule as the delete path in ImageEditObserver: only mapping value 2
                    // gives PNG, anything else keeps JPG. For example, a null extension code
                    // matches no constant, n stays -1 and the path ends in the JPG label.
                    if (n != 1 && n == 2) {
                        extension = Extension.PNG;
                    }
                    // The path is directory + "/" + file id + "." + label, matching the path
                    // ImageEditObserver deletes.
                    final String join = absolutePath + "/" + belriVioSort2.fileId + "." + extension.label;
                    AppLogger.errorLogger.log(MessageFormatter.format("saveImage filePath ", join));
                    BelriVioData belriVioData;
                    // An existing file is reused as is, so the stored content is decoded only the
                    // first time.
                    if (new File(join).exists()) {
                        AppLogger.errorLogger.log(MessageFormatter.format("saveImage file has storage ", join));
                        final String fileId2 = belriVioSort2.fileId;
                        String fileExtension;
                        if (loadImageInfo != null) {
                            fileExtension = loadImageInfo.fileExtension;
                        }
                        else {
                            fileExtension = null;
                        }
                        belriVioData = new BelriVioData(fileId2, join, fileExtension);
                    }
                    else {
                        AppLogger.errorLogger.log(MessageFormatter.format("saveImage file save ", join));
                        // A second lookup; if it returns null nothing is written, but an entry
                        // with this path is still produced below.
                        final BelriVioFile loadImageInfo2 = fragment.getImageEditViewModel().loadImageInfo(belriVioSort2.fileId, currentSelectedCar.serviceName, currentSelectedCar.relationId);
                        if (loadImageInfo2 != null) {
                            try {
                                // Decodes the stored Base64 image content into a Bitmap, which is
                                // then written to the computed path.
                                final byte[] decode = Base64.decode(loadImageInfo2.imageContent, Base64.DEFAULT);
                                final Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                decodeByteArray.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                                final File file = new File(join);
                                final FileOutputStream fileOutputStream = new FileOutputStream(file);
                                decodeByteArray.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                fileOutputStream.close();
                            }
                            catch (Exception ex) {
                                AppLogger.errorLogger.log(MessageFormatter.format("saveImage file save failed ", join));
                                new File(join).delete();
                            }
                        }
                        // The entry is built whether or not the write succeeded, carrying the
                        // first lookup's extension code.
                        final String fileId3 = belriVioSort2.fileId;
                        String fileExtension2;
                        if (loadImageInfo != null) {
                            fileExtension2 = loadImageInfo.fileExtension;
                        }
                        else {
                            fileExtension2 = null;
                        }
                        belriVioData = new BelriVioData(fileId3, join, fileExtension2);
                    }
                    o2 = belriVioData;
                }
                collection.add(o2);
            }
            final List list2 = (List)collection;
            AppLogger.errorLogger.log(ListConcat.concat("setImageData data : ", list2));
            // postValue is used because this runs on the IO dispatcher; observers receive a new
            // ArrayList copy of the mapped list.
            fragment.getImageEditViewModel().imageList.postValue(new ArrayList((Collection)list2));
        }
        return Unit.INSTANCE;
    }
}
