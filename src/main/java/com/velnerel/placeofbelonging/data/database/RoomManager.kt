/*
 * Room database holding one table of saved number queries, reached through getRepository.
 * DatabaseHolder keeps one open instance tied to the Context that Koin currently holds, so Koin
 * must be started before the first getInstance call.
 */
package com.velnerel.placeofbelonging.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velnerel.placeofbelonging.data.database.table.MobileResult
import org.koin.core.context.GlobalContext
import repository.MobileRepository

/**
 * The app's database of saved queries.
 */
@Database(entities = [MobileResult::class], version = 1, exportSchema = false)
abstract class RoomManager : RoomDatabase() {

    abstract fun getRepository(): MobileRepository

    object DatabaseHolder {

        private var context: Context? = null
        private var instance: RoomManager? = null

        /** One database for the application Koin was started with. */
        @JvmStatic
        @Synchronized
        fun getInstance(): RoomManager {
            val app = GlobalContext.get().get<Context>()
            // If Koin was restarted with a new Application, the old database is closed and a new
            // one is built on the same file name. The Context is compared by identity.
            if (instance == null || context !== app) {
                instance?.close()
                instance = Room.databaseBuilder(app, RoomManager::class.java, "place_of_belonging.db").build()
                context = app
            }
            return instance!!
        }
    }
}
