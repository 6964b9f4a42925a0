package com.velbenor.cjmall.data.cache.disk

import java.io.File

/**
 * Every public operation locks on the journal, so index reads and writes are serialized per cache
 * instance.
 */
class DiskLruCache private constructor(val fileManager: FileManager,
                                       private val journal: DiskCacheJournal,
                                       private val cacheSize: Long) {

    companion object {
        fun create(directory: File, cacheSize: Long): DiskLruCache {
            // The directory must exist before the journal is read from it.
            val fileManger = FileManager(directory).apply { prepare() }
            val journal = DiskCacheJournal.readJournal(fileManger)
            return DiskLruCache(fileManger, journal, cacheSize)
        }
    }

    /**
     * The file name depends on the key alone, so delete can find the file without its record.
     */
    private fun generateFileName(key: String): String = "$key.json"

    /**
     * 캐시 전체 삭제<br/>
     *
     * @param ignoreAutoClearPattern
     * ex) stream_, benefit_<br/>
     * stream_ 로 시작하는 - 삭제 제외<br/>
     * benefit_ 로 시작하는 - 삭제 제외
     */
    fun clear(ignoreAutoClearPattern: List<String>) {
        synchronized(journal) {
            val allKey = journal.getAllKeys().toMutableList()

            // Iterates over a copy of the keys because delete removes entries from the journal
            // map.
            for (i in allKey.indices.reversed()) {
                var needClear = true

                for (pattern in ignoreAutoClearPattern) {
                    // A key is kept when any pattern matches anywhere in it. An empty pattern list
                    // deletes every key.
                    val reg = Regex(pattern)
                    needClear = reg.find(allKey[i]) == null

                    if (!needClear) break
                }

                if (needClear) {
                    delete(allKey[i])
                }
            }
        }
    }

    /**
     * 캐시 삭제<br/>
     *
     * @param key - 삭제할 캐시의 key<br/>
     */
    fun delete(key: String) {
        synchronized(journal) {
            journal.delete(key)
            val fileName = generateFileName(key)
            fileManager.delete(fileName)
            // Each delete rewrites the whole journal file.
            journal.writeJournal()
        }
    }

    /**
     * 해당 필터가 포함된 key 캐시 삭제<br/>
     *
     * @param pattern - 삭제할 캐시의 key 필터<br/>
     * ex) benefiit_239722 로 시작하는 캐시 모두 삭제<br/>
     * let key = "benefiit_239722_"
     */
    fun deleteWithFilter(pattern: String) {
        synchronized(journal) {
            val reg = Regex(pattern)
            val deleteTarget = ArrayList<String>()

            for (key in journal.getAllKeys()) {
                if (reg.find(key) != null) {
                    deleteTarget.add(key)
                }
            }

            // Keys are collected first so the key view is not changed while it is being iterated.
            deleteTarget.forEach {
                delete(it)
            }
        }
    }

    /**
     * 저장된 key 의 캐시 파일을 반환해 준다.<br/>
     *
     * @param key 캐시의 key
     * @param cacheAge 캐시 데이터 유지 시간 (ms, 해당 시간 이후 삭제)<br/>
     */
    fun get(key: String, cacheAge: Long): File? {
        synchronized(journal) {
            val record = journal[key]

            if (record != null) {
                // An entry expires once it is older than cacheAge ms. For example, stored at 1000
                // with cacheAge 500, it is dropped from 1501 on.
                return if (record.timeStamp + cacheAge < System.currentTimeMillis()) {
                    delete(record.key)
                    null
                } else {
                    val result = fileManager.get(record.fileName)

                    if (!result.exists()) {
                        // A record whose file is gone is removed from the index only.
                        journal.delete(record.key)
                        null
                    } else {
                        // Refreshing hitTime moves this entry to the back of the eviction order.
                        record.hitTime = System.currentTimeMillis()
                        result
                    }.also {
                        journal.writeJournal()
                    }
                }

            } else {
                return null
            }
        }
    }

    /**
     * key 값으로 캐시 파일 추가<br/>
     *
     * @param key 저장할 캐시의 유니크 키값
     * @param file 저장할 파일
     * @return 저장된 캐시 레코드
     */
    fun put(key: String, file: File): DiskCacheRecord {
        synchronized(journal) {
            val fileName = generateFileName(key)
            val timeStamp = System.currentTimeMillis()
            val fileSize = file.length()
            val record = DiskCacheRecord(key = key, fileName = fileName, timeStamp = timeStamp, hitTime = timeStamp, fileSize = fileSize)
            // Removing the old record first keeps it out of the eviction pass made for the new
            // one.
            journal.delete(key)
            fileManager.accept(file, fileName)
            journal.put(record, cacheSize)
            journal.writeJournal()

            return record
        }
    }
}
