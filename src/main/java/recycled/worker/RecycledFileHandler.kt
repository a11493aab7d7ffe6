/*
 * Carries out one recycle-bin deletion task. If the holder's task is a RecycledItem, it removes
 * the folder or file at the item's path, then deletes the item's row through a new ItemRepository.
 * Execute returns true whenever it ends normally, even when nothing was deleted.
 */
package recycled.worker

import com.app.base.util.AppContext
import com.app.gallery.data.entity.RecycledItem
import com.app.gallery.file.FileRemover
import com.app.gallery.file.FolderRemover
import recycled.viewmodel.ItemRepository
import com.app.gallery.worker.RecycledWorker
import com.vellafen.gallery.datebase.GalleryDataBase
import app.crypto.StringCipher as Decryptor
import app.crypto.StringCipher as ByteStringDecoder

class RecycledFileHandler(override var holder: RecycledWorker.TaskHolder) : RecycledWorker {

    companion object {
        init {
            Decryptor.decrypt(byteArrayOf(), 220)
        }
    }

    override fun execute(): Boolean {
        if (holder.task is RecycledItem) {
            val item = (holder.task as RecycledItem)
            if (item.isFolder()) {
                // Both deletes use path!!, which throws if the path is null. Storage is cleared
                // before the row, so a failed removal leaves the row in place.
                FolderRemover().delete(AppContext.getContext(), item.path!!)
                ItemRepository(GalleryDataBase.database.itemDao()).delete(item)
            } else {
                // An item with a null type, or a type that does not start with the decoded prefix,
                // is skipped.
                item.type?.apply {
                    if (startsWith(ByteStringDecoder.decode(byteArrayOf(), 91))) {
                        FileRemover().delete(AppContext.getContext(), item.path!!)
                        ItemRepository(GalleryDataBase.database.itemDao()).delete(item)
                    }
                }
            }

        }
        //任务结束
        return true
    }
}
