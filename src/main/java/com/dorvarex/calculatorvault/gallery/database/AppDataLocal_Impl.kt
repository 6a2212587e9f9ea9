package com.dorvarex.calculatorvault.gallery.database

import E1.f_2

import android.content.Context

import dao.NoteDao
import dao.NoteDao_Impl

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

import z0.h_2
import z0.k_2
import z0.l_2

@Suppress("UNCHECKED_CAST")
class AppDataLocal_Impl : AppDataLocal() {
  @Volatile
  var noteDao: NoteDao_Impl? = null

    override fun f(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> {
        return ArrayList<Any>()
    }


  public override fun e(config: z0.b_2): D0.c_2 {
    val _openCallback: l_2.a_2 = object : l_2.a_2(1) {
      public override fun a(db: E0.c_2) {
        // IF NOT EXISTS lets these statements run against a file that already has the tables
        // without failing.
        db.w("CREATE TABLE IF NOT EXISTS `notes` (`noteId` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `date_update` INTEGER NOT NULL, PRIMARY KEY(`noteId`))")
        db.w("CREATE TABLE IF NOT EXISTS `browser` (`base_url` TEXT NOT NULL, `icon` TEXT, `title` TEXT, `color` INTEGER NOT NULL, PRIMARY KEY(`base_url`))")
        db.w("CREATE TABLE IF NOT EXISTS `ResultCalculator` (`id` INTEGER NOT NULL, `result` TEXT, PRIMARY KEY(`id`))")
        db.w("CREATE TABLE IF NOT EXISTS `question` (`id` INTEGER NOT NULL, `question` INTEGER NOT NULL, `customquestion` TEXT, `answer` TEXT, PRIMARY KEY(`id`))")
        db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 is the single identity row; INSERT OR REPLACE keeps it single. This hash must
        // equal the first hash passed to l_2 below.
        db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21f17e35195a0ca96482c66f3f62b253')")
      }

      public override fun b(db: E0.c_2) {
        // Drops all four tables, so every stored note, browser entry, result and question is lost.
        db.w("DROP TABLE IF EXISTS `notes`")
        db.w("DROP TABLE IF EXISTS `browser`")
        db.w("DROP TABLE IF EXISTS `ResultCalculator`")
        db.w("DROP TABLE IF EXISTS `question`")
        val mCallbacks = this@AppDataLocal_Impl.g
        if (mCallbacks != null) {
          for (_callback in mCallbacks as List<k_2.b_2>) {
          }
        }
      }

      public override fun c(db: E0.c_2) {
        val mCallbacks = this@AppDataLocal_Impl.g
        if (mCallbacks != null) {
          for (_callback in mCallbacks as List<k_2.b_2>) {
          }
        }
      }

      public override fun d(db: E0.c_2) {
        // The db is stored before k(db) and the callbacks run, so they can rely on it.
        this@AppDataLocal_Impl.a = db
        this@AppDataLocal_Impl.k(db)
        val mCallbacks = this@AppDataLocal_Impl.g
        if (mCallbacks != null) {
          for (_callback in mCallbacks as List<k_2.b_2>) {
            _callback.a(db)
          }
        }
      }

      public override fun e(db: E0.c_2) {
        B0.b_2.a(db)
      }

      // Compares each table's expected layout with the one on disk, in order. The first mismatch
      // returns false with both descriptions, and later tables are not checked. true only when all
      // four match.
      public override fun f(db: E0.c_2): l_2.b_2 {
        val _columnsNotes: HashMap<String, B0.c_2.a_2> = HashMap<String, B0.c_2.a_2>(4)
        // Each entry mirrors the CREATE TABLE in a(): a leading 1 marks the PRIMARY KEY column and
        // true marks NOT NULL. Changing one side only makes validation fail.
        _columnsNotes.put("noteId", B0.c_2.a_2(1, "noteId", "INTEGER", null, true, 1))
        _columnsNotes.put("title", B0.c_2.a_2(0, "title", "TEXT", null, false, 1))
        _columnsNotes.put("content", B0.c_2.a_2(0, "content", "TEXT", null, false, 1))
        _columnsNotes.put("date_update", B0.c_2.a_2(0, "date_update", "INTEGER", null, true, 1))
        val _foreignKeysNotes: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesNotes: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoNotes: B0.c_2 = B0.c_2("notes", _columnsNotes, _foreignKeysNotes,
            _indicesNotes)
        val _existingNotes: B0.c_2 = B0.c_2.a(db, "notes")
        if (!_infoNotes.equals(_existingNotes)) {
          return  l_2.b_2(false,
              "notes(com.dorvarex.calculatorvault.gallery.database.entity.Note).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes)
        }
        val _columnsBrowser: HashMap<String, B0.c_2.a_2> = HashMap<String, B0.c_2.a_2>(4)
        _columnsBrowser.put("base_url", B0.c_2.a_2(1, "base_url", "TEXT", null, true, 1))
        _columnsBrowser.put("icon", B0.c_2.a_2(0, "icon", "TEXT", null, false, 1))
        _columnsBrowser.put("title", B0.c_2.a_2(0, "title", "TEXT", null, false, 1))
        _columnsBrowser.put("color", B0.c_2.a_2(0, "color", "INTEGER", null, true, 1))
        val _foreignKeysBrowser: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesBrowser: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoBrowser: B0.c_2 = B0.c_2("browser", _columnsBrowser,
            _foreignKeysBrowser, _indicesBrowser)
        val _existingBrowser: B0.c_2 = B0.c_2.a(db, "browser")
        if (!_infoBrowser.equals(_existingBrowser)) {
          return  l_2.b_2(false,
              "browser(com.dorvarex.calculatorvault.gallery.database.entity.BrowserModel).\n"
                  + " Expected:\n" + _infoBrowser + "\n"
                  + " Found:\n" + _existingBrowser)
        }
        val _columnsResultCalculator: HashMap<String, B0.c_2.a_2> = HashMap<String, B0.c_2.a_2>(2)
        _columnsResultCalculator.put("id", B0.c_2.a_2(1, "id", "INTEGER", null, true, 1))
        _columnsResultCalculator.put("result", B0.c_2.a_2(0, "result", "TEXT", null, false, 1))
        val _foreignKeysResultCalculator: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesResultCalculator: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoResultCalculator: B0.c_2 = B0.c_2("ResultCalculator",
            _columnsResultCalculator, _foreignKeysResultCalculator, _indicesResultCalculator)
        val _existingResultCalculator: B0.c_2 = B0.c_2.a(db,
            "ResultCalculator")
        if (!_infoResultCalculator.equals(_existingResultCalculator)) {
          return  l_2.b_2(false,
              "ResultCalculator(com.dorvarex.calculatorvault.gallery.database.entity.ResultCalculator).\n"
                  + " Expected:\n" + _infoResultCalculator + "\n"
                  + " Found:\n" + _existingResultCalculator)
        }
        val _columnsQuestion: HashMap<String, B0.c_2.a_2> = HashMap<String, B0.c_2.a_2>(4)
        _columnsQuestion.put("id", B0.c_2.a_2(1, "id", "INTEGER", null, true, 1))
        _columnsQuestion.put("question", B0.c_2.a_2(0, "question", "INTEGER", null, true, 1))
        _columnsQuestion.put("customquestion", B0.c_2.a_2(0, "customquestion", "TEXT", null, false, 1))
        _columnsQuestion.put("answer", B0.c_2.a_2(0, "answer", "TEXT", null, false, 1))
        val _foreignKeysQuestion: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesQuestion: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoQuestion: B0.c_2 = B0.c_2("question", _columnsQuestion,
            _foreignKeysQuestion, _indicesQuestion)
        val _existingQuestion: B0.c_2 = B0.c_2.a(db, "question")
        if (!_infoQuestion.equals(_existingQuestion)) {
          return  l_2.b_2(false,
              "question(com.dorvarex.calculatorvault.gallery.database.entity.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion)
        }
        return  l_2.b_2(true, null)
      }
    }
    // The first hash matches the value written into room_master_table by a().
    val _sqliteConfig: l_2 = l_2(config, _openCallback,
        "21f17e35195a0ca96482c66f3f62b253", "9e48c285d66a4d2329e7350c42875456")
    val context: Context = config.a
    val _helperConfig: D0.c_2.b_2 = D0.c_2.b_2(context, config.b, _sqliteConfig, false, false)
    val _helper: D0.c_2 = config.c.a(_helperConfig)
    return _helper
  }

  override fun d(): h_2 {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // The table names here must match the tables created in a().
    return h_2(this, _shadowTablesMap, _viewTables, "notes", "browser",
        "ResultCalculator", "question")
  }



  override fun h(): Set<Class<out f_2>> {
    val _autoMigrationSpecsSet: HashSet<Class<out f_2>> = HashSet<Class<out
        f_2>>()
    return _autoMigrationSpecsSet
  }

  public override fun i(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // NoteDao is registered with no type converters.
    _typeConvertersMap.put(NoteDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getNoteDao(): NoteDao {
    if (noteDao != null) {
      return noteDao!!
    } else {
      synchronized(this) {
        if(noteDao == null) {
          noteDao = NoteDao_Impl(this)
        }
        return noteDao!!
      }
    }
  }
}
