/*
 * Implements a Room database with four tables: notes, browser, ResultCalculator and question.
 * createOpenHelper hands Room a delegate that creates the tables on first open and checks the live
 * schema against the expected columns. On each open the delegate also stores the database handle,
 * starts invalidation tracking and notifies the registered callbacks. clearAllTables deletes every
 * row inside one transaction, then checkpoints and compacts the file. The single DAO instance is
 * created lazily behind a lock. The same four table names appear in table creation, dropping,
 * validation, clearing and the invalidation tracker, so they must be changed together.
 */
package com.dorvarex.calculatorvault.gallery.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import android.content.Context

import app.notes.db.AppDao
import app.notes.db.AppDaoImpl

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

@Suppress("UNCHECKED_CAST")
class AppDataLocal_Impl : AppDataLocal() {
  @Volatile
  var noteDao: AppDaoImpl? = null

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // No automatic migrations are declared, so an empty list is returned.
        return ArrayList<Migration>()
    }


  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 1 is the schema version this delegate creates and validates.
    val _openCallback: RoomOpenHelper.Delegate = object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // noteId is both the primary key and NOT NULL. date_update is a required integer, while
        // title and content may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`noteId` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `date_update` INTEGER NOT NULL, PRIMARY KEY(`noteId`))")
        // base_url is a text primary key, so the table holds one row per URL, and inserting an
        // existing URL conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `browser` (`base_url` TEXT NOT NULL, `icon` TEXT, `title` TEXT, `color` INTEGER NOT NULL, PRIMARY KEY(`base_url`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ResultCalculator` (`id` INTEGER NOT NULL, `result` TEXT, PRIMARY KEY(`id`))")
        // The question column is a required integer, while customquestion and answer are nullable
        // text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `question` (`id` INTEGER NOT NULL, `question` INTEGER NOT NULL, `customquestion` TEXT, `answer` TEXT, PRIMARY KEY(`id`))")
        // Room keeps its identity row in this table, and it is checked against the expected hash
        // when the database is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 is the single identity row; INSERT OR REPLACE keeps it single. This hash must
        // equal the first hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21f17e35195a0ca96482c66f3f62b253')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `notes`")
        db.execSQL("DROP TABLE IF EXISTS `browser`")
        db.execSQL("DROP TABLE IF EXISTS `ResultCalculator`")
        db.execSQL("DROP TABLE IF EXISTS `question`")
        val mCallbacks = this@AppDataLocal_Impl.mCallbacks
        if (mCallbacks != null) {
          for (_callback in mCallbacks as List<RoomDatabase.Callback>) {
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val mCallbacks = this@AppDataLocal_Impl.mCallbacks
        if (mCallbacks != null) {
          for (_callback in mCallbacks as List<RoomDatabase.Callback>) {
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The db is stored before internalInitInvalidationTracker(db) and the callbacks run, so they can rely on it.
        this@AppDataLocal_Impl.mDatabase = db
        // The invalidation tracker needs an open database, so it is initialised here rather than
        // at construction.
        this@AppDataLocal_Impl.internalInitInvalidationTracker(db)
        val mCallbacks = this@AppDataLocal_Impl.mCallbacks
        if (mCallbacks != null) {
          for (_callback in mCallbacks as List<RoomDatabase.Callback>) {
            // Each registered callback's onOpen runs after the handle and tracker are ready.
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // FTS sync triggers are removed before any migration. None of the four tables here is
        // created as FTS.
        dropFtsSyncTriggers(db)
      }

      // Tables are checked in a fixed order, and the first mismatch is returned with its expected
      // and found layouts. For example, a notes table missing date_update fails here with a
      // message naming notes, and the later tables are never read.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsNotes: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        // Each entry mirrors the CREATE TABLE in createAllTables: a leading 1 marks the PRIMARY KEY column and
        // true marks NOT NULL. Changing one side only makes validation fail.
        _columnsNotes.put("noteId", TableInfo.Column("noteId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("content", TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("date_update", TableInfo.Column("date_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty foreign-key and index sets mean an index added only in the database file would
        // also fail validation.
        val _foreignKeysNotes: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesNotes: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoNotes: TableInfo = TableInfo("notes", _columnsNotes, _foreignKeysNotes,
            _indicesNotes)
        // TableInfo.read builds the table's layout from the live database, so equals compares the
        // actual schema with the expected one.
        val _existingNotes: TableInfo = TableInfo.read(db, "notes")
        if (!_infoNotes.equals(_existingNotes)) {
          return  RoomOpenHelper.ValidationResult(false,
              "notes(com.dorvarex.calculatorvault.gallery.database.entity.Note).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes)
        }
        // The browser table is checked the same way, with base_url as the text primary key.
        val _columnsBrowser: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsBrowser.put("base_url", TableInfo.Column("base_url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowser.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowser.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowser.put("color", TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBrowser: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesBrowser: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoBrowser: TableInfo = TableInfo("browser", _columnsBrowser,
            _foreignKeysBrowser, _indicesBrowser)
        val _existingBrowser: TableInfo = TableInfo.read(db, "browser")
        if (!_infoBrowser.equals(_existingBrowser)) {
          return  RoomOpenHelper.ValidationResult(false,
              "browser(com.dorvarex.calculatorvault.gallery.database.entity.BrowserModel).\n"
                  + " Expected:\n" + _infoBrowser + "\n"
                  + " Found:\n" + _existingBrowser)
        }
        // ResultCalculator has two columns, so its map is sized 2.
        val _columnsResultCalculator: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsResultCalculator.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsResultCalculator.put("result", TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysResultCalculator: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesResultCalculator: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoResultCalculator: TableInfo = TableInfo("ResultCalculator",
            _columnsResultCalculator, _foreignKeysResultCalculator, _indicesResultCalculator)
        val _existingResultCalculator: TableInfo = TableInfo.read(db,
            "ResultCalculator")
        if (!_infoResultCalculator.equals(_existingResultCalculator)) {
          return  RoomOpenHelper.ValidationResult(false,
              "ResultCalculator(com.dorvarex.calculatorvault.gallery.database.entity.ResultCalculator).\n"
                  + " Expected:\n" + _infoResultCalculator + "\n"
                  + " Found:\n" + _existingResultCalculator)
        }
        // question must store the question column as a NOT NULL INTEGER to pass.
        val _columnsQuestion: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsQuestion.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestion.put("question", TableInfo.Column("question", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestion.put("customquestion", TableInfo.Column("customquestion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestion.put("answer", TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuestion: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesQuestion: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoQuestion: TableInfo = TableInfo("question", _columnsQuestion,
            _foreignKeysQuestion, _indicesQuestion)
        val _existingQuestion: TableInfo = TableInfo.read(db, "question")
        if (!_infoQuestion.equals(_existingQuestion)) {
          return  RoomOpenHelper.ValidationResult(false,
              "question(com.dorvarex.calculatorvault.gallery.database.entity.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion)
        }
        // Reached only when all four tables match.
        return  RoomOpenHelper.ValidationResult(true, null)
      }
    }
    // The first hash matches the value written into room_master_table by createAllTables.
    val _sqliteConfig: RoomOpenHelper = RoomOpenHelper(config, _openCallback,
        "21f17e35195a0ca96482c66f3f62b253", "9e48c285d66a4d2329e7350c42875456")
    val context: Context = config.context
    // A null config.name gives an in-memory database instead of a file.
    val _helperConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(context, config.name, _sqliteConfig, false, false)
    // The factory from the Room configuration decides which concrete helper opens the file.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_helperConfig)
    return _helper
  }

  override fun clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `notes`")
      _db.execSQL("DELETE FROM `browser`")
      _db.execSQL("DELETE FROM `ResultCalculator`")
      _db.execSQL("DELETE FROM `question`")
      // Marked successful only after all four deletes have run; an exception in any of them rolls
      // back all of them.
      super.setTransactionSuccessful()
    } finally {
      // The transaction is ended in finally so it never stays open after an exception.
      super.endTransaction()
      // A full WAL checkpoint writes logged changes back into the main file, and the returned
      // cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // There are no FTS shadow tables and no views, so both maps are empty.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // The table names here must match the tables created in createAllTables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes", "browser",
        "ResultCalculator", "question")
  }



  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // An empty set means no auto-migration specs have to be supplied when the database is built.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // AppDao is registered with no type converters.
    _typeConvertersMap.put(AppDao::class.java, Collections.emptyList())
    // Room uses this map to know which converters each DAO needs.
    return _typeConvertersMap
  }

  public override fun getNoteDao(): AppDao {
    // The fast path skips the lock once the DAO exists. If two threads arrive first, both enter
    // synchronized, but the null re-check lets only one of them construct AppDaoImpl, and both
    // return that instance.
    if (noteDao != null) {
      return noteDao!!
    } else {
      synchronized(this) {
        if(noteDao == null) {
          noteDao = AppDaoImpl(this)
        }
        return noteDao!!
      }
    }
  }
}
