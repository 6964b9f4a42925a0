/*
 * Tracks cached files as a map from key to DiskCacheRecord plus a running size total, loaded from
 * and saved to a binary journal file through FileManager. put evicts the least recently hit
 * records, deleting their files, until the new file fits; the total changes only when the journal
 * is read or written.
 */
package com.velbenor.cjmall.data.cache.disk

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File

class DiskCacheJournal private constructor(private val fileManager: FileManager) {

    companion object {
        private const val JOURNAL_FILE = "journal.bin"

        /**
         * A missing or unreadable journal file leaves the map empty.
         */
        fun readJournal(fileManager: FileManager): DiskCacheJournal {
            return DiskCacheJournal(fileManager).apply {
                readJournal()
            }
        }
    }

    private val records = hashMapOf<String, DiskCacheRecord>()
    private var totalCacheFileSize: Long = 0

    /**
     * Negative once the total already exceeds cacheSize.
     */
    private fun freeSize(cacheSize: Long): Long = cacheSize - totalCacheFileSize

    private fun getJournalFile(): File = fileManager.get(JOURNAL_FILE)

    /**
     * Evicts by ascending hitTime until the shortfall is covered: cacheSize 100, total 80 and
     * fileSize 30 give need 10, and evicting records of 8 then 5 bytes stops at -3.
     */
    private fun prepare(fileSize: Long, cacheSize: Long) {
        if (fileSize > freeSize(cacheSize)) {
            var need = fileSize - freeSize(cacheSize)

            for (entry in records.entries.sortedWith(SortRecord)) {
                val record = entry.value
                delete(record.key)
                fileManager.delete(record.fileName)
                need -= record.fileSize
                if (need <= 0) {
                    break
                }
            }
        }
    }

    private fun put(record: DiskCacheRecord) {
        records[record.key] = record
    }

    /**
     * Field order must match writeJournal. On a partial read, records read so far stay in the map
     * but the total is left unchanged.
     */
    private fun readJournal() {
        fileManager.getDataInputStream(getJournalFile()) {
            try {
                val count = it.readInt()
                var totalSize = 0L

                for (i in 0 until count) {
                    val key = it.readUTF()
                    val fileName = it.readUTF()
                    val timeStamp = it.readLong()
                    val hitTime = it.readLong()
                    val fileSize = it.readLong()

                    totalSize += fileSize

                    put(DiskCacheRecord(
                            key = key,
                            fileName = fileName,
                            timeStamp = timeStamp,
                            hitTime = hitTime,
                            fileSize = fileSize)
                    )
                }

                totalCacheFileSize = totalSize
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Removes only the map entry; the file stays on disk.
     */
    internal fun delete(key: String): DiskCacheRecord? = records.remove(key)

    internal operator fun get(key: String): DiskCacheRecord? = records[key]

    /**
     * Live view of the map's keys, so callers copy it before deleting while iterating.
     */
    internal fun getAllKeys(): Set<String> = records.keys

    /**
     * Evicting before inserting means the new record cannot evict itself.
     */
    internal fun put(record: DiskCacheRecord, cacheSize: Long) {
        prepare(record.fileSize, cacheSize)
        put(record)
    }

    /**
     * Truncates and rewrites all records; the total becomes the sum of the sizes actually written.
     */
    internal fun writeJournal() {
        fileManager.getDataOutputStream(getJournalFile()) {
            var totalSize = 0L
            try {
                it.writeInt(records.size)

                for (record in records.values) {
                    it.writeUTF(record.key)
                    it.writeUTF(record.fileName)
                    it.writeLong(record.timeStamp)
                    it.writeLong(record.hitTime)
                    it.writeLong(record.fileSize)

                    totalSize += record.fileSize
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            totalCacheFileSize = totalSize
        }
    }

    private object SortRecord : Comparator<MutableMap.MutableEntry<String, DiskCacheRecord>> {
        override fun compare(o1: MutableMap.MutableEntry<String, DiskCacheRecord>?, o2: MutableMap.MutableEntry<String, DiskCacheRecord>?): Int {
            // Null entries count as hitTime 0.
            return (o1?.value?.hitTime ?: 0L).compareTo(o2?.value?.hitTime ?: 0L)
        }
    }
}
