/*
 * Fills imageList from the locally cached image order for the selected car, then calls
 * requestBelriVio to load from the server, but only until one load has succeeded. Cached entries
 * with fileId "0" map to the URL from getImageUrl; the others map to a path under downloadsPath
 * built from the fileId and an extension chosen from the stored file. initFlag gates the remote
 * load: once it is true, later calls only refresh from the cache. loading is set true just before
 * the remote load and cleared in the outer finally on every exit.
 */
package app.belrivio

import app.item.BelriVioData
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.Extension
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.ExtensionParam

suspend fun BelriVioListViewModel.requestImageList() {
    AppLogger.ErrorLogger.debug("requestImageList start ${initFlag.value}")
    try {
        try {
            val currentCar = dataRepository.getCurrentSelectedCar() ?: return
            val serviceName = currentCar.serviceName
            val relationId = currentCar.relationId

            // 画像キャッシュを確認
            val cacheList = dataRepository.getImageSortList(serviceName, relationId)
            // A null cache leaves imageList unchanged; the remote load below still runs.
            cacheList?.let { caches ->
                val imageList = caches.map { cache ->
                    when {
                        cache.fileId == "0" -> {
                            BelriVioData(
                                cache.fileId,
                                dataRepository.getImageUrl(
                                    serviceName = serviceName,
                                    relationId = relationId
                                )
                            )
                        }

                        else -> {
                            val downloadsDirectory = downloadsPath.value ?: ""
                            val imagePath = findStoredImage(
                                fileId = cache.fileId,
                                serviceName = serviceName,
                                relationId = relationId
                            )
                            val extension = imagePath?.fileExtension
                            // lastOrNull picks the last ExtensionParam whose code matches; with no
                            // stored file or an unknown extension, extensionParam is null.
                            val extensionParam = ExtensionParam.values().lastOrNull {
                                it.code == extension
                            }
                            // Every non-PNG case, including a missing file, falls back to JPG;
                            // e.g. fileId "12" stored as PNG gives the downloads directory +
                            // "/12." + Extension.PNG.label.
                            var ext: Extension = Extension.JPG
                            if (extensionParam == ExtensionParam.PNG) {
                                ext = Extension.PNG
                            }
                            val filePath = "$downloadsDirectory/${cache.fileId}.${ext.label}"

                            AppLogger.ErrorLogger.debug("requestImageList filePath $filePath")
                            // The stored file's own extension is passed separately and is null
                            // when no file was found, even though the path always carries one.
                            BelriVioData(cache.fileId, filePath, imagePath?.fileExtension)
                        }
                    }
                }

                AppLogger.ErrorLogger.debug("requestImageList　cache: $imageList")
                // A new ArrayList copy of the mapped list is assigned.
                this@requestImageList.imageList.value = ArrayList(imageList)
            }
            
            if (initFlag.value == true) {
                return
            }

            this.loading.value = true
            requestBelriVio()
            // Set only when requestBelriVio returns normally, so a failed load is retried on the
            // next call.
            initFlag.value = true
        } catch (e: Exception) {
            // Failures from both the cache mapping and the remote load end here and are only
            // logged at debug level.
            AppLogger.ErrorLogger.debug("requestBelriVio error $e")
        }
    } finally {
        // Also runs on the early returns, so loading ends false even when the remote load is
        // skipped.
        this.loading.value = false
    }
}
