package com.mc.cpyr.module_phrase.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.data.dao2.EntryDao
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Room builds the quiz's database from the tree's generated PhraseDatabase_Impl, which hands out one EntryDao. */
@RunWith(RobolectricTestRunner::class)
class PhraseDatabaseTest {
    @Test
    fun roomBuildsTheGeneratedDatabase() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PhraseDatabase::class.java)
            .allowMainThreadQueries().build()
        assertTrue(db is PhraseDatabase_Impl)
        val dao = db.getPhraseDao()
        assertTrue(dao is EntryDao)
        assertSame(dao, db.getPhraseDao())
    }
}
