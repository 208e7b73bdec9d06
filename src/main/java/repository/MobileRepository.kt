package repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.velnerel.placeofbelonging.data.database.table.MobileResult

/**
 * The saved queries. The calls block, so they run off the main thread; records is live.
 */
@Dao
interface MobileRepository {

    @Query("SELECT COUNT(*) FROM mobile_result WHERE phoneNumber = :phoneNumber")
    fun count(phoneNumber: String): Int

    @Insert
    fun insert(result: MobileResult)

    /** Newest first. */
    @get:Query("SELECT * FROM mobile_result ORDER BY id DESC")
    val records: LiveData<List<MobileResult>>

    @Delete
    fun deleteResult(result: MobileResult)
}
