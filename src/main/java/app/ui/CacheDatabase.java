/*
 * Keeps a singleton SQLite cache of scan results and reads it back for the rest of the app.
 * Scanned items are turned into two kinds of rows (item records and entry rows), linked to
 * find-or-insert lookup tables, and written in transactions. On the write path, runAction calls
 * processRecords or removeCoveredPaths, which calls deleteByIds, buildRecords, saveAll and
 * insertNames under LOCK. Every database method calls checkOpened first, because all of them share
 * the one handle in db. Paths are stored encrypted with ENCRYPT_KEY, and only the methods that
 * hand paths out decrypt them; most failures are swallowed and become null, an empty list or a
 * default value.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.app.booster.app.BoostApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SQLiteOpenHelper subclass whose onCreate and onUpgrade do nothing, so this helper never creates
 * or alters any of the tables it reads and writes.
 */
public class CacheDatabase extends SQLiteOpenHelper {
	private static CacheDatabase instance;

	private static final String PREF_KEY = StringDecoder.decode("");
	//reference to the database used by this database manager.
	private SQLiteDatabase db = null;
	
	/**
	 * Level stamped on every record written through removeCoveredPaths; runAction passes 1 or 0
	 * for the other actions.
	 */
	private static final int FLASH_LEVEL = 1;
	private static final int SYSTEM_MIN_LEVEL = 0;
	
	public static final String ORDER_BY = StringDecoder.decode("");
	
	/**
	 * Page size for queryPendingItems: a page with fewer than 10 rows is taken as the last one and
	 * resets the stored scan id to 0.
	 */
	private static final int QUERY_PAGESIZE = 10;
	private static final int QUERY_ENTRIES_PAGESIZE = 20;
	
	/**
	 * Passed to the helper, so on an older file the library calls the empty onUpgrade and then
	 * records this version; readVersion also returns it when reading fails.
	 */
	public static final int DB_VERSION = 8;
	
	public static final int STATUS_DEFAULT = 0;
	
	/**
	 * Action codes for runAction: refresh writes records at level 1, cancel at level 0, and
	 * remove-ids goes through removeCoveredPaths.
	 */
	public static final int ACTION_REFRESH_STATUS = 10;
	public static final int ACTION_CANCEL_REFRESH = 11;
	public static final int ACTION_REMOVE_IDS = 12;
	
	/** Encryption key used for encoding path names */
	public static final String ENCRYPT_KEY = StringDecoder.decode("");
	public static final int STATUS_IN_PROCESS= 1;
	public static final int STATUS_HISTORY = 2;

	/**
	 * Bound to a single id argument in queryEntriesByName.
	 */
	public static final String QUERY_ENTRIES_BY_ID = StringDecoder.decode("");
	public static final String QUERY_PREFIX_ENTRIES = StringDecoder.decode("");
	/**
	 * The ITEMS, ITEMS_ALT and ITEMS_EXT prefixes are picked by result 1, 0 and 2 in queryItems,
	 * and each must take exactly one bound argument, the language id.
	 */
	public static final String QUERY_PREFIX_ITEMS = StringDecoder.decode("");
	public static final String QUERY_PREFIX_SCAN = StringDecoder.decode("");
	public static final String QUERY_PREFIX_DETAILS = StringDecoder.decode("");
	/**
	 * The ENTRIES, PATHS and PATHS_EXT prefixes are picked by result 1, 0 and 2 in queryEntries
	 * and are run with no bound arguments.
	 */
	public static final String QUERY_PREFIX_PATHS = StringDecoder.decode("");
	public static final String QUERY_PREFIX_ITEMS_ALT = StringDecoder.decode("");
	public static final String QUERY_PREFIX_DETAILS_ALT = StringDecoder.decode("");
	public static final String QUERY_PREFIX_DETAILS_EXT = StringDecoder.decode("");
	public static final String QUERY_PREFIX_ITEMS_EXT = StringDecoder.decode("");
	public static final String QUERY_PREFIX_PATHS_EXT = StringDecoder.decode("");

		public static final String DB_NAME = StringDecoder.decode("");
		
		/**
		 * By use, index 0 holds categories keyed by code and language, 4 texts keyed by language
		 * and text, 5 encrypted paths, 7 folders, 9 entry rows per path id, 10 type rows, 12 links
		 * between folder, path, category and text, 13 names, and 14 first path segments.
		 */
		public static final String[] TABLE_NAMES = new String[] {
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode("")
		};

		/**
		 * getColumnNames returns this same array, not a copy, so a caller that changes an element
		 * changes it for every caller.
		 */
		private static final String[] COLUMN_NAMES = new String[] {
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
		};

		/** Serializes the batch writes to the tables */
    private static final Object LOCK = new Object();
	
	/**
	 * Private constructor called only from getInstance().
	 * Did this to implement Singleton pattern for this class.
	 */
	private CacheDatabase(Context context) {
		// A null factory selects the default cursor factory.
		super(context, StringDecoder.decode(""), null, DB_VERSION);
	}
	
	/**
	 * Checks if the database is open and if not, open it.
	 */
	private void checkOpened() {
		// Opens a writable handle on the first call and again whenever the previous handle was
		// closed.
		if(db == null || !db.isOpen()) {
			db = this.getWritableDatabase();
		}
	}
	
	/**
	 * Returns the version number of the database being used, or DB_VERSION on failure.
	 */
	public int readVersion() {
		// Starts at DB_VERSION so that a failure to open or read the version returns the expected
		// version, not 0.
		int ret = DB_VERSION;
		
		try {
			checkOpened();
			
			ret = db.getVersion();
		} catch(Exception e) {
		}
		
		return ret;
	}
	
	/**
	 * Left empty, so a new database file gets no tables from this helper.
	 */
	@Override
	public void onCreate(SQLiteDatabase arg0) {

	}

	/**
	 * Left empty, so a version change only updates the stored version number and leaves the table
	 * contents as they were.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
	}
	
	/**
	 * Expands each item into one row per path: a TrashRecord when itemType is not -1 and an
	 * EntryRow when entryType is not -1, appended to the two output lists. An item with 3 paths
	 * and both types set yields 3 records and 3 entries. The id must parse as a long, or
	 * Long.valueOf throws and processRecords writes nothing for the whole batch, because this runs
	 * before any database step.
	 */
	private void buildRecords(List<JunkItem> dirs,
			int flash, List<TrashRecord> updates,
			List<EntryRow> rows) {
		
		List<JunkItem.JunkItemPath> paths;
		String folderName;
		TrashRecord cacheItem;
		EntryRow info;
		
		for(JunkItem cacheDir : dirs) {
			paths = cacheDir.paths;
			if(paths != null && !paths.isEmpty()) {
				for(JunkItem.JunkItemPath cachePath : paths) {
					
					// The folder is the only per-path value in a TrashRecord (the entry also takes
					// the path's key); path, text and time come from the item, so the rows for one
					// item differ only in these fields.
					folderName = NameNormalizer.normalize(cachePath.folder);
					
					if(cacheDir.itemType != -1) {
						cacheItem = new TrashRecord();
						
						cacheItem.itemId = Long.valueOf(cacheDir.id);
						cacheItem.code = cacheDir.itemCode;
						cacheItem.folder = folderName;
						cacheItem.type = cacheDir.itemType;
						cacheItem.text = cacheDir.text;
						cacheItem.altText = cacheDir.altText;
						cacheItem.time = cacheDir.time;
						cacheItem.level = flash;
						// Only normalized here; saveItems encrypts it just before the lookup.
						cacheItem.path = StringUtil2.normalizePath(cacheDir.path);
						cacheItem.language = cacheDir.language;
						cacheItem.altLanguage = cacheDir.altLanguage;
						cacheItem.textId = cacheDir.textId;
						
						updates.add(cacheItem);
					}
					
					if(cacheDir.entryType != -1) {
						info = new EntryRow();
						
						info.itemId = Long.valueOf(cacheDir.id);
						info.code = cacheDir.entryCode;
						info.folder = folderName;
						info.type = cacheDir.entryType;
						info.key = cachePath.key;
						info.time = cacheDir.time;
						info.level = flash;
						info.path = StringUtil2.normalizePath(cacheDir.path);
						// Entries are always stored as language 1, the id for which the query
						// methods skip language filtering.
						info.language = 1;
						
						rows.add(info);
					}
				}
			}
		}
	}
	
    /**
     * Treats removeIds as path prefixes. Any prefix that starts the path of some item is dropped,
     * and the prefixes left over are passed to processRecords as names to store at FLASH_LEVEL.
     * With prefixes [P, Q] and one item whose path starts with P, only Q is stored as a name. A
     * null prefix list, or a null or empty item list, writes nothing at all, not even names.
     */
    private void removeCoveredPaths(List<String> removeIds, List<JunkItem> items) {    	
		if(removeIds == null) {
			return;
		}
		
		
		ArrayList<String> remains = new ArrayList<String>(removeIds);
		System.currentTimeMillis();
		
		if(items != null && !items.isEmpty()) {
			for(JunkItem dir : items) {
				
				if(!TextUtils.isEmpty(dir.path)) {
					for(String id : removeIds) {
						if(dir.path.startsWith(id)) {
							remains.remove(id);
						}
					}
				}
			}
			processRecords(items, FLASH_LEVEL, remains);
		}
    }
       
    
    /**
     * Writes all records in one transaction. For each record it finds or inserts the folder id,
     * derives the first path segment, and finds or inserts the encrypted path row together with
     * its segment id. It then finds or inserts the category (code, language) and the text
     * (language, text), and finally inserts or updates the link row. An exception anywhere skips
     * setTransactionSuccessful, so endTransaction rolls back the whole batch.
     */
    private void saveItems(List<TrashRecord> items) {    	
		Cursor path = null;
		try {
			checkOpened();
			db.beginTransaction();
			
			long pathId, categoryId, cacheId, versionId, nameId;
			
			String[] itemPaths;
			String folderName;
			
			for(TrashRecord item : items) {
				
				path = db.rawQuery(StringDecoder.decode("") + TABLE_NAMES[7] + StringDecoder.decode(""),
						new String[] {item.folder});
				
				if(path.moveToFirst()) {
					cacheId = path.getInt(path.getColumnIndex(StringDecoder.decode("")));
				} else {
					ContentValues initialValues = new ContentValues();
					initialValues.put(StringDecoder.decode(""), item.folder);
					cacheId = db.insertWithOnConflict(TABLE_NAMES[7], null, initialValues, SQLiteDatabase.CONFLICT_IGNORE);
				}
				
				closeQuietly(path);
				
				// The first segment of the plain path becomes the path row's name, stored through
				// table 14; when the path begins with the separator, split yields an empty first
				// token, so the second token is taken.
				itemPaths = item.path.split(StringDecoder.decode(""));				
				
				if(itemPaths != null && itemPaths.length > 0) {
					// a leading separator leaves an empty first token
					folderName = NameNormalizer.normalize(itemPaths[0].length() == 0 ? itemPaths[1] : itemPaths[0]);
				} else {
					folderName = "";
				}
				
				// Encrypted before the lookup because table 5 holds ciphertext; this also replaces
				// the caller's record path with ciphertext.
				item.path = CipherUtil.encrypt(item.path, ENCRYPT_KEY);
				
				// A path already stored keeps its own id; a new path row takes the record's itemId
				// as its reference, which is also one of the values inserted with it.
				Cursor pathCursor = db.rawQuery(StringDecoder.decode("") + TABLE_NAMES[5]+ StringDecoder.decode(""), new String[] {item.path});
				
				if(!pathCursor.moveToFirst()) {
					ContentValues initialValues = new ContentValues();
					Cursor nameCursor = db.rawQuery(StringDecoder.decode("") + TABLE_NAMES[14] + StringDecoder.decode(""),
							new String[]{folderName});

					if(!nameCursor.moveToFirst()) {
						initialValues.put(StringDecoder.decode(""), folderName);
						nameId = db.insertWithOnConflict(TABLE_NAMES[14], null, initialValues, SQLiteDatabase.CONFLICT_IGNORE);

					} else {
						nameId = nameCursor.getLong(nameCursor.getColumnIndex(StringDecoder.decode("")));
					}


					initialValues.clear();
					initialValues.put(StringDecoder.decode(""), item.itemId);
					initialValues.put(StringDecoder.decode(""), item.path);
					initialValues.put(StringDecoder.decode(""), nameId);
					initialValues.put(StringDecoder.decode(""), item.level);
					initialValues.put(StringDecoder.decode(""), item.time);

					db.insert(StringDecoder.decode(""), null, initialValues);
					
					pathId = item.itemId;

					closeQuietly(nameCursor);
				} else {
					pathId = pathCursor.getLong(pathCursor.getColumnIndex(StringDecoder.decode("")));
				}
				
				closeQuietly(pathCursor);

				// Categories are shared: records with the same code and language reuse one
				// category row.
				path = db.rawQuery(StringDecoder.decode("") + TABLE_NAMES[0] + StringDecoder.decode(""),
						new String[] {item.code, Integer.toString(item.language)});

				if(path.moveToFirst()) {
					categoryId = path.getLong(path.getColumnIndex(StringDecoder.decode("")));
				} else {
					ContentValues packInitVal = new ContentValues();
					packInitVal.put(StringDecoder.decode(""), item.code);
					packInitVal.put(StringDecoder.decode(""), Integer.valueOf(item.language));
					categoryId = db.insertWithOnConflict(TABLE_NAMES[0], null, packInitVal, SQLiteDatabase.CONFLICT_IGNORE);
				}
				
				closeQuietly(path);
				
				path = db.rawQuery(StringDecoder.decode("") + TABLE_NAMES[4] + StringDecoder.decode(""),
						new String[] {Integer.toString(item.language), item.text});
								
				if(path.moveToFirst()) {
					versionId = path.getLong(path.getColumnIndex(StringDecoder.decode("")));
				} else {
					ContentValues sizeVal = new ContentValues();
					sizeVal.put(StringDecoder.decode(""), item.textId);
					sizeVal.put(StringDecoder.decode(""), item.language);
					sizeVal.put(StringDecoder.decode(""), item.text);
					versionId = db.insertWithOnConflict(TABLE_NAMES[4], null, sizeVal, SQLiteDatabase.CONFLICT_IGNORE);
				}
				
				closeQuietly(path);
				
				// A second text row is kept only when an alternative text exists in a language
				// other than 1; the link row still points at the primary text id.
				if(!TextUtils.isEmpty(item.altText) && item.altLanguage != 1) {
					path = db.rawQuery(StringDecoder.decode("") + TABLE_NAMES[4] + StringDecoder.decode(""),
							new String[] {Integer.toString(item.altLanguage), item.altText});
															
					if(!path.moveToFirst()) {
						ContentValues sizeVal = new ContentValues();
						sizeVal.put(StringDecoder.decode(""), item.textId);
						sizeVal.put(StringDecoder.decode(""), item.altLanguage);
						sizeVal.put(StringDecoder.decode(""), item.altText);
						db.insertWithOnConflict(TABLE_NAMES[4], null, sizeVal, SQLiteDatabase.CONFLICT_IGNORE);
					} else {
						path.getLong(path.getColumnIndex(StringDecoder.decode("")));
					}					
					
					closeQuietly(path);
				}
				
				// Looks up the link by (folder id, path id) and then updates it in place or
				// inserts it, so saving the same scan twice leaves one link row per pair.
				path = db.rawQuery(StringDecoder.decode("") + TABLE_NAMES[12]
								+ StringDecoder.decode(""),
								new String[] {cacheId + "", pathId + ""});
				
				ContentValues values = new ContentValues();	
				values.put(StringDecoder.decode(""), cacheId);
				values.put(StringDecoder.decode(""), pathId);
				values.put(StringDecoder.decode(""), categoryId);
				values.put(StringDecoder.decode(""), item.type);
				values.put(StringDecoder.decode(""), item.flags);
				values.put(StringDecoder.decode(""), versionId);
				
				if(!path.moveToFirst()) {
					db.insert(TABLE_NAMES[12], null, values);
				} else {
					db.update(TABLE_NAMES[12], values, StringDecoder.decode(""), new String[]{cacheId + "",
							pathId + ""});
				}
				
				closeQuietly(path);
			}			
			
			db.setTransactionSuccessful();
		} catch(Exception e) {
		} finally {
			// Closes the last cursor if an exception left it open; closeQuietly ignores one that
			// is already closed.
			closeQuietly(path);

			if(db != null) {
				db.endTransaction();
			}
		}
	}
	
	/**
	 * Writes all entries in one transaction. For each entry it finds or inserts the category and
	 * finds or inserts the encrypted path row (the path id is the existing id or entry.itemId). It
	 * then inserts the table-9 row for that path id, or merges entry.folder into the folder list
	 * already stored there. A failure rolls back every entry, but not items already committed by
	 * saveItems.
	 */
	private void saveEntries(List<EntryRow> entries) {
		try {
			checkOpened();
			db.beginTransaction();
			
			long categoryId, cacheId;
			
			Cursor category, path, version;
			
			for(EntryRow entry : entries) {
				category = db.rawQuery(StringDecoder.decode("") + TABLE_NAMES[0] + StringDecoder.decode(""),
						new String[] {entry.code, Integer.toString(entry.language)});
				
				if(category.moveToFirst()) {
					categoryId = category.getLong(category.getColumnIndex(StringDecoder.decode("")));
				} else {
					ContentValues packInitVal = new ContentValues();
					packInitVal.put(StringDecoder.decode(""), entry.code);
					packInitVal.put(StringDecoder.decode(""), Integer.valueOf(entry.language));
					categoryId = db.insertWithOnConflict(TABLE_NAMES[0], null, packInitVal, SQLiteDatabase.CONFLICT_IGNORE);
				}
				
				closeQuietly(category);
				
				// This first-segment value only names a new path row; the entry's own folder, set
				// per path in buildRecords, is what goes into the table-9 row.
				String folder = "";
				String[] paths = entry.path.split(StringDecoder.decode(""));				
				
				if(paths != null && paths.length > 0) {
					// a leading separator leaves an empty first token
					folder = NameNormalizer.normalize(paths[paths[0].length() == 0 ? 1 : 0]);
				}
				
				entry.path = CipherUtil.encrypt(entry.path, ENCRYPT_KEY);
				
				path = db.rawQuery(StringDecoder.decode("") + TABLE_NAMES[5]+ StringDecoder.decode(""),
						new String[] {entry.path});
				
				if(path.moveToFirst()) {
					cacheId = path.getLong(path.getColumnIndex(StringDecoder.decode("")));
				} else {
					Cursor name = db.rawQuery(StringDecoder.decode("") + TABLE_NAMES[14] + StringDecoder.decode(""),
							new String[] {folder});
					
					long newPathId;
					
					ContentValues sizeVal = new ContentValues();
					
					if(!name.moveToFirst()) {
						sizeVal.put(StringDecoder.decode(""), folder);
						newPathId = db.insertWithOnConflict(TABLE_NAMES[14], null, sizeVal, SQLiteDatabase.CONFLICT_IGNORE);
					} else {
						newPathId = name.getLong(name.getColumnIndex(StringDecoder.decode("")));
					}
					sizeVal.clear();
					
					sizeVal.put(StringDecoder.decode(""), entry.itemId);
					sizeVal.put(StringDecoder.decode(""), entry.path);
					sizeVal.put(StringDecoder.decode(""), newPathId);
					sizeVal.put(StringDecoder.decode(""), entry.level);
					sizeVal.put(StringDecoder.decode(""), entry.time);
					
					db.insert(StringDecoder.decode(""), null, sizeVal);
					cacheId = entry.itemId;
					closeQuietly(name);
				}
				
				closeQuietly(path);
								
				version = db.rawQuery(StringDecoder.decode("") + TABLE_NAMES[9] + StringDecoder.decode(""),
						new String[] {Long.toString(cacheId)});
				
				if(!version.moveToFirst()) {
					ContentValues sizeVal = new ContentValues();
					
					sizeVal.put(StringDecoder.decode(""), entry.folder);
					sizeVal.put(StringDecoder.decode(""), entry.key);
					sizeVal.put(StringDecoder.decode(""), Long.valueOf(cacheId));
					sizeVal.put(StringDecoder.decode(""), Long.valueOf(categoryId));
					sizeVal.put(StringDecoder.decode(""), Integer.valueOf(entry.type));
					
					db.insert(TABLE_NAMES[9], null, sizeVal);
				} else {					
					// The stored folder field is a separator-joined list; when it is empty the row
					// is left as it is.
					String tpath = version.getString(version.getColumnIndex(StringDecoder.decode("")));
					
					if(TextUtils.isEmpty(tpath)) {
						closeQuietly(version);
						// Closes here because continue skips the closeQuietly at the end of the
						// loop.
						continue;
					}
					
					List<String> plist = Arrays.asList(tpath.split(StringDecoder.decode("")));
					
					// Appends only missing folders: if the stored list is a, b and the folder is
					// c, it becomes a, b, c with separators between; if the folder is a, no update
					// is made.
					if(!plist.contains(entry.folder)) {
						String where = StringDecoder.decode("");
						ContentValues values = new ContentValues();
						values.put(StringDecoder.decode(""), tpath + StringDecoder.decode("") + entry.folder);
						db.update(TABLE_NAMES[9], values, where, new String[]{Long.toString(cacheId)});
					}
				}
				
				closeQuietly(version);
			}			
			
			db.setTransactionSuccessful();
		} catch(Exception e) {
		} finally {
			if(db != null) {
				db.endTransaction();
			}
		}
	}
	
	/**
	 * Collects the ids of all items with a non-empty id, but rebuilds rows only for items with
	 * status 0. Old rows for every collected id are deleted before saving, so an item with any
	 * other status loses its rows and gets none back. For example, with A at status 0 and B at
	 * status 2, both are deleted and only A is written again. Every new row gets flash as its
	 * level, and a null or empty item list returns before anything is done.
	 */
	private void processRecords(List<JunkItem> dirs,
			int flash,
			List<String> paths) {
		
		if(dirs == null || dirs.isEmpty()) {
			return;
		}
		
		String id;
		JunkItem dir;
		
		List<String> removeIds = new ArrayList<String>();
		List<JunkItem> mScanResults = new ArrayList<JunkItem>();		
		ArrayList<TrashRecord> itemUpdates = new ArrayList<TrashRecord>();
		ArrayList<EntryRow> entryUpdates = new ArrayList<EntryRow>();
		
		//build records
		for(int i = 0; i < dirs.size(); i++) {
			dir = dirs.get(i);
			
			if(TextUtils.isEmpty(id = dir.id)) {
				continue;
			}
			removeIds.add(id);
			
			if(dir.status == 0) {
				mScanResults.add(dir);
			}
		}
		
		if(!mScanResults.isEmpty()) {
			buildRecords(mScanResults, flash, itemUpdates, entryUpdates);
		}
		
		// Delete, save and name insert run as one unit under LOCK, so a concurrent batch cannot
		// see or write between the delete and the re-insert.
		synchronized (LOCK) {
			if(!removeIds.isEmpty()) {
				deleteByIds(removeIds);
			}
			
			saveAll(itemUpdates, entryUpdates);
			
			if(paths != null) {
				insertNames(paths);
			}
		}
	}
	
	/**
	 * Stores every name that is not in the names table yet.
	 * @param paths
	 */
	private void insertNames(List<String> paths) {
		Cursor c = null;
		ContentValues values = null;
		try {
			checkOpened();
			db.beginTransaction();
			
			values = new ContentValues();	
			
			for(String path : paths) {				
				c = db.query(TABLE_NAMES[13], null, StringDecoder.decode(""),
						new String[] {path}, null, null, null);
				
				if(c == null || c.getCount() == 0) {
					values.clear();
					
					values.put(StringDecoder.decode(""), path);
					db.insert(TABLE_NAMES[13], null, values);
				}
				
				closeQuietly(c);
			}
			
			db.setTransactionSuccessful();
		} catch(Exception e) {
		} finally {
			closeQuietly(c);
			
			if(db != null) {
				db.endTransaction();
			}
		}
	}
	
	/**
	 * Items are saved before entries, each in its own transaction, so a failure in saveEntries
	 * does not undo saveItems; an empty list skips its call.
	 */
	private void saveAll(List<TrashRecord> itemUpdates,
			List<EntryRow> entryUpdates) {
		System.currentTimeMillis();
		
		if(!itemUpdates.isEmpty()) {
			saveItems(itemUpdates);
		}
		
		if(!entryUpdates.isEmpty()) {
			saveEntries(entryUpdates);
		}
	}
	
	/**
	 * Deletes the rows of the given ids from the three linked tables.
	 * @param ids
	 */
	private void deleteByIds(List<String> ids) {
		final String[] delQueries = new String[] {
			StringDecoder.decode("") + 
				TABLE_NAMES[12] +
				StringDecoder.decode("") + joinQuoted(ids),
			StringDecoder.decode("") + 
				TABLE_NAMES[9] +
				StringDecoder.decode("") + joinQuoted(ids),
			StringDecoder.decode("") + 
				TABLE_NAMES[5] +
				StringDecoder.decode("") + joinQuoted(ids)
		};
		
		try {
			checkOpened();
			
			for(String query : delQueries) {
				db.execSQL(query);
			}
		} catch(Exception e) {
		}		
	}
	
	/**
	 * Double-checked creation on the class lock. Before the first instance is built it runs
	 * DatabaseFiles.prepare and clears the loaded flag in JunkScanPrefs, then uses the application
	 * instance as context so the helper is not tied to any activity.
	 */
	public static CacheDatabase getInstance() {
		if(instance == null) {
			synchronized (CacheDatabase.class) {
				if(instance == null) {
					DatabaseFiles.prepare();
					JunkScanPrefs.setLoaded(false);
					instance = new CacheDatabase(BoostApplication.getInstance());
				}
			}
		}
		return instance;
	}
	
	public static String[] getColumnNames() {
		return COLUMN_NAMES;
	}
    
   /**
    * Returns item records whose ids are in the list. The list must not be null, because joinQuoted
    * is called outside the try; an empty list returns null. Rows are bound to the device language
    * id, filtered by language when it is not 1, and dropped when their path is empty. Paths stay
    * encrypted, and any exception returns null.
    */
   public List<TrashRecord> queryItemsIn(List<String> ids) {
	   
	   String joinIds = joinQuoted(ids);
	   
	   if(TextUtils.isEmpty(joinIds)) {
		   return null;
	   }
	   
	   List<TrashRecord> ret = null;
	   
	   final String sql = new StringBuilder().append(QUERY_PREFIX_ITEMS_EXT)
			   .append(StringDecoder.decode("")).append(joinIds).toString();
	   
	   Cursor cursor = null;
	   
	   try {
		   checkOpened();
		   final int sysFlag = ProfileResolver.getLanguageId(BoostApplication.getInstance());
		   
		   cursor = db.rawQuery(sql, new String[] { sysFlag + ""});
		   
		   ret = TrashRecord.fromCursor(cursor);
		   
		   if(sysFlag != 1) {
			   ret = filterItemsByType(sysFlag, ret);
		   }
		   
		   if(ret != null && !ret.isEmpty()) {
			   for(int i = ret.size() - 1; i >= 0; --i) {
				   if(TextUtils.isEmpty(ret.get(i).path)) {
					   ret.remove(i);
				   }
			   }
		   }
	   } catch (Exception e) {
		   return null;
	   } finally {
		   if (cursor != null) {
			   cursor.close();
		   }
	   }
	   
	   return ret;
   }
    
   /**
    * Same as queryItemsIn, except that the name is appended to the SQL as text rather than bound,
    * so it has to fit that position of the statement as it stands.
    */
   public List<TrashRecord> queryItemsByName(String name) {
		
    	List<TrashRecord> ret = null;
    	
    	final String sql = new StringBuilder().append(QUERY_PREFIX_ITEMS)
				.append(StringDecoder.decode("")).append(name).toString();
    	
    	Cursor cursor = null;
    	
        try {
        	checkOpened();
        	final int sysFlag = ProfileResolver.getLanguageId(BoostApplication.getInstance());
        	
        	cursor = db.rawQuery(sql, new String[] { sysFlag + ""});
        	
        	ret = TrashRecord.fromCursor(cursor);
			
			if(sysFlag != 1) {
				ret = filterItemsByType(sysFlag, ret);
			}
			
			if(ret != null && !ret.isEmpty()) {
				for(int i = ret.size() - 1; i >= 0; --i) {
					if(TextUtils.isEmpty(ret.get(i).path)) {
						ret.remove(i);
					}
				}
			}
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return ret;
	}
    
    /**
     * Picks the prefix from result, with 0, 1 and 2 giving ALT, plain and EXT; any other value
     * leaves no prefix in front of the joined names. The rest matches queryItemsIn: the language
     * id is bound, rows go through filterDetailsByType, empty paths are dropped, paths stay
     * encrypted, and a failure returns null.
     */
    public List<CacheEntryInfo> queryDetails(List<String> names, int result) {
    	
    	String joinNames = joinQuoted(names);
    	
    	if(TextUtils.isEmpty(joinNames)) {
    		return null;
    	}
    	
    	List<CacheEntryInfo> ret = null;
		String preFix;
		switch (result) {
			case 0:
				preFix = QUERY_PREFIX_DETAILS_ALT;
				break;
			case 1:
				preFix = QUERY_PREFIX_DETAILS;
				break;
			case 2:
				preFix = QUERY_PREFIX_DETAILS_EXT;
				break;
			default:
				preFix = "";
				break;
		}
    	final StringBuilder sql = new StringBuilder(preFix)
    			.append(joinNames);

    	Cursor cursor = null;
    	
        try {
        	checkOpened();
        	final int sysFlag = ProfileResolver.getLanguageId(BoostApplication.getInstance()); 	
        	
        	cursor = db.rawQuery(sql.toString(), new String[] {sysFlag + ""});
        	
        	ret = CacheEntryInfo.fromCursor(cursor);
        	
        	if(sysFlag != 1) {
        		ret = filterDetailsByType(sysFlag, ret);
        	}
        	
			if(ret != null && !ret.isEmpty()) {
				for(int i = ret.size() - 1; i >= 0; --i) {
					if(TextUtils.isEmpty(ret.get(i).path)) {
						ret.remove(i);
					}
				}
			}
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return ret;
    }
	
	/**
	 * Queries items whose ids are in names, limited to the given paths, and entries for the same
	 * names that pass a PackageNameFilter built from paths. It then decrypts both. Returns null
	 * when either list is null or empty, or when both queries come back empty. Otherwise extras
	 * holds the item records and items holds the entries, and a field is left unset when its query
	 * found nothing.
	 */
	public QueryResult queryCombined(List<String> names, List<String> paths, int result) {
		QueryResult combined = null;
		
		if(paths == null || names == null) {
			return null;
		}
		
		String ids = joinQuoted(paths);
		if(ids == null) {
			return null;
		}		
		
		String joinNames = joinQuoted(names);
		
		PackageNameFilter packageNameFilter = new PackageNameFilter(paths);
		
		if(TextUtils.isEmpty(joinNames)) {
			return null;
		}
		
		List<TrashRecord> rses = queryItems(joinNames, ids, result, false);
		List<EntryRow> ress = queryEntries(joinNames,
				packageNameFilter, result, false);
		if(null == rses || rses.isEmpty()) {

		} else {
			combined = new QueryResult();
			for(TrashRecord rs : rses) {
				rs.path = CipherUtil.decrypt(rs.path, ENCRYPT_KEY);
			}
			combined.extras = rses;
		}
		
		if(null == ress || ress.isEmpty()) {

		} else {
			if(combined == null) {
				combined = new QueryResult();
			}
			for(EntryRow rs : ress) {
				rs.path = CipherUtil.decrypt(rs.path, ENCRYPT_KEY);
			}
			combined.items = ress;
		}
		
		return combined;
	}
    
    /**
     * Runs caller-supplied SQL that must take exactly one bound argument, the language id. Empty
     * SQL or any exception returns an empty list. Rows go through the language filter, and rows
     * with an empty path are removed while the others have their paths decrypted.
     */
    public List<TrashRecord> queryItemsBySQL(String sql) {
    	if(TextUtils.isEmpty(sql)) {
    		return Collections.emptyList();
    	}
    	
    	Cursor cursor = null;
    	
    	List<TrashRecord> ret = null;
        
        try {
        	checkOpened();
        	final int sysFlag = ProfileResolver.getLanguageId(BoostApplication.getInstance()); 	
        	
        	cursor = db.rawQuery(sql, new String[] {sysFlag + ""});
        	
        	ret = TrashRecord.fromCursor(cursor);
			
        	if(sysFlag != 1) {
        		ret = filterItemsByType(sysFlag, ret);
        	}
        	
        	TrashRecord item;
        	
        	if(ret != null && !ret.isEmpty()) {
				// Walks backwards so that remove(i) only shifts elements that have already been
				// visited.
				for(int i = ret.size() - 1; i >= 0; --i) {
					item = ret.get(i);
					
					if(TextUtils.isEmpty(item.path)) {
						ret.remove(i);
					} else {
						item.path = CipherUtil.decrypt(item.path, CacheDatabase.ENCRYPT_KEY);
					}
				}
			}
        } catch (Exception e) {
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return ret;
    }
    
    /**
     * Like queryItemsBySQL but for detail rows, except that paths are not decrypted and an
     * exception returns null rather than an empty list.
     */
    public List<CacheEntryInfo> queryDetailsBySQL(String sql) {
    	if(TextUtils.isEmpty(sql)) {
    		return Collections.emptyList();
    	}
    	
    	Cursor cursor = null;
    	
    	List<CacheEntryInfo> ret = null;
        
        try {
        	checkOpened();
        	final int sysFlag = ProfileResolver.getLanguageId(BoostApplication.getInstance()); 	
        	
        	cursor = db.rawQuery(sql, new String[] {sysFlag + ""});
        	
        	ret = CacheEntryInfo.fromCursor(cursor);
        	
        	if(sysFlag != 1) {
        		ret = filterDetailsByType(sysFlag, ret);
        	}
			
			if(ret != null && !ret.isEmpty()) {
				for(int i = ret.size() - 1; i >= 0; --i) {
					if(TextUtils.isEmpty(ret.get(i).path)) {
						ret.remove(i);
					}
				}
			}
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return ret;
    }
    
    /**
     * Runs caller-supplied SQL with no bound arguments and passes the filter to
     * EntryRow.fromCursor; the cast selects the same overload when the filter is null. Rows with
     * an empty path are removed and the rest are decrypted, and empty SQL or an exception gives an
     * empty list.
     */
    public List<EntryRow> queryEntriesBySQL(String sql, PackageFilter<EntryRow> filter) {
    	Cursor cursor = null;
    	
    	List<EntryRow> ret = null;
    	
    	if(TextUtils.isEmpty(sql)) {
    		return Collections.emptyList();
    	}
        
        try {
        	checkOpened();
        	
        	cursor = db.rawQuery(sql, null);
        	
			if(filter == null) {
        		ret = EntryRow.fromCursor(cursor, (PackageFilter<EntryRow>) null);
        	} else {
        		ret = EntryRow.fromCursor(cursor, filter);
        	}
			
			if(ret != null && !ret.isEmpty()) {
				EntryRow er;
				for(int i = ret.size() - 1; i >= 0; --i) {
					er = ret.get(i);
					if(TextUtils.isEmpty(er.path)) {
						ret.remove(i);
					} else {
						er.path = CipherUtil.decrypt(er.path, CacheDatabase.ENCRYPT_KEY);
					}
				}
			}
        } catch (Exception e) {
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return ret;
    }
    
    /**
     * Binds the single id to QUERY_ENTRIES_BY_ID and decrypts every returned path without dropping
     * empty ones; an exception returns null.
     */
    public List<EntryRow> queryEntriesByName(String cacheId) {

    	Cursor cursor = null;
    	
    	List<EntryRow> ret = null;
        
        try {
        	checkOpened();
        	
        	cursor = db.rawQuery(QUERY_ENTRIES_BY_ID,
        			new String[] {cacheId});
        	ret = EntryRow.fromCursor(cursor, (PackageFilter<EntryRow>) null);
			
			if(ret != null) {
				for(EntryRow je : ret) {
					je.path = CipherUtil.decrypt(je.path, ENCRYPT_KEY);
				}
			}
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return ret;
    }
	
	/**
	 * Picks the entry prefix from result and appends the joined ids. With a null filter it returns
	 * the rows at once, skipping the empty-path removal. With nullFilter set, a given filter is
	 * ignored. Paths stay encrypted, and an exception returns null.
	 */
	private List<EntryRow> queryEntries(String joinIds,
			PackageFilter<EntryRow> filter, int result, boolean nullFilter) {
		Cursor cursor = null;
		
		try {
			String preFix;
			switch (result) {
				case 0:
					preFix = QUERY_PREFIX_PATHS;
					break;
				case 1:
					preFix = QUERY_PREFIX_ENTRIES;
					break;
				case 2:
					preFix = QUERY_PREFIX_PATHS_EXT;
					break;
				default:
					preFix = "";
					break;
			}
			checkOpened();

			List<EntryRow> ret = null;
			
			cursor = db.rawQuery(preFix + joinIds, null);

			if(filter == null) {
        		return EntryRow.fromCursor(cursor, (PackageFilter<EntryRow>) null);
        	} else if(!nullFilter) {
        		ret = EntryRow.fromCursor(cursor, filter);
        	} else {
        		ret = EntryRow.fromCursor(cursor, (PackageFilter<EntryRow>) null);
        	}
			
			if(ret != null && !ret.isEmpty()) {
				for(int i = ret.size() - 1; i >= 0; --i) {
					if(TextUtils.isEmpty(ret.get(i).path)) {
						ret.remove(i);
					}
				}
			}
			
			return ret;
		} catch (Exception e) {
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Builds the item query from the result prefix, then the folder clause (only when nullFilter
	 * is false), then the ids. groupByKey passes true with no folders, so its query has no folder
	 * limit. A result outside 0 to 2 adds no prefix.
	 */
	private List<TrashRecord> queryItems(String ids, String folders,
			int result, boolean nullFilter){
		
		StringBuilder buff = new StringBuilder();

		if(result == 0) {
			buff.append(QUERY_PREFIX_ITEMS_ALT);
		} else if(result == 1) {
			buff.append(QUERY_PREFIX_ITEMS);
		} else if(result == 2) {
			buff.append(QUERY_PREFIX_ITEMS_EXT);
		}
		if(!nullFilter) {
			buff.append(StringDecoder.decode(""));
			buff.append(folders);
		}
		buff.append(StringDecoder.decode(""));
		buff.append(ids);

		Cursor cursor = null;
		
		List<TrashRecord> ret = null;

		try {
			checkOpened();
			int languageId = ProfileResolver.getLanguageId(BoostApplication.getInstance()); 

			cursor = db.rawQuery(buff.toString(), new String[] {languageId + ""});
			
			ret = TrashRecord.fromCursor(cursor);
			
        	if(languageId != 1) {
        		ret = filterItemsByType(languageId, ret);
        	}
        	
        	if(ret != null && !ret.isEmpty()) {
				for(int i = ret.size() - 1; i >= 0; --i) {	
					if(TextUtils.isEmpty(ret.get(i).path)) {
						ret.remove(i);
					}
				}
			}
		} catch (Exception e) {
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return ret;
	}
	/**
	 * Same selection as filterItemsByType, applied to detail rows.
	 */
	private List<CacheEntryInfo> filterDetailsByType(int sysFlag,
						List<CacheEntryInfo> ret) {

        if(ret == null) {
            return null;
        }

        List<CacheEntryInfo> systemEntries = new ArrayList<CacheEntryInfo>();
        List<CacheEntryInfo> missingEntries = new ArrayList<CacheEntryInfo>();
        List<CacheEntryInfo> filteredEntries = new ArrayList<CacheEntryInfo>();

        for(CacheEntryInfo entry : ret) {

            if(entry.language == sysFlag) {
                if(!TextUtils.isEmpty(entry.text)) {
                    systemEntries.add(entry);
                }
            } else {
                missingEntries.add(entry);
            }
        }

        if(systemEntries.size() > 0) {
            if(systemEntries.size() >= missingEntries.size()) {
                filteredEntries = systemEntries;
            } else if(systemEntries.size() < missingEntries.size()) {
                List<CacheEntryInfo> duplicated = new ArrayList<CacheEntryInfo>();

                for(CacheEntryInfo system : systemEntries) {
                    for(CacheEntryInfo missing : missingEntries) {
                        if(system.rowId == missing.rowId) {
                            duplicated.add(missing);
                            break;
                        }
                    }
                }

                missingEntries.removeAll(duplicated);
                filteredEntries.addAll(missingEntries);
                filteredEntries.addAll(systemEntries);
            }
        } else {
            filteredEntries = missingEntries;
        }

        return filteredEntries;
	}

    /**
     * Splits rows into primary (the wanted language with non-empty text) and fallback (any other
     * language); rows in the wanted language with empty text are dropped. With no primary rows,
     * fallback is returned. If primary has at least as many rows as fallback, only primary is
     * returned. Otherwise fallback rows that share a rowId with a primary row are removed and
     * primary is appended. For example, language 2 with r1 in 2, and r1, r2, r3 in 1, gives r2,
     * r3, then r1 in language 2.
     */
    private List<TrashRecord> filterItemsByType(int languageId, List<TrashRecord> results) {

        if(results == null) {
            return null;
        }

        List<TrashRecord> primary = new ArrayList<TrashRecord>();
        List<TrashRecord> fallback = new ArrayList<TrashRecord>();
        List<TrashRecord> merged = new ArrayList<TrashRecord>();

        for(TrashRecord record : results) {

            if(record.language == languageId) {
                if(!TextUtils.isEmpty(record.text)) {
                    primary.add(record);
                }
            } else {
                fallback.add(record);
            }
        }

        if(primary.size() > 0) {
            if(primary.size() >= fallback.size()) {
                merged = primary;
            } else if(primary.size() < fallback.size()) {
                List<TrashRecord> overlap = new ArrayList<TrashRecord>();

                for(TrashRecord first : primary) {
                    for(TrashRecord second : fallback) {
                        if(first.rowId == second.rowId) {
                            overlap.add(second);
                            break;
                        }
                    }
                }

                fallback.removeAll(overlap);
                merged.addAll(fallback);
                merged.addAll(primary);
            }
        } else {
            merged = fallback;
        }

        return merged;
    }

    /**
	 * @return the latest stored timestamp, never below EPOCH_MILLIS.
	 */
	public long getLatestTimestamp() {
        long result = 0;
        Cursor c = null;

        try {

        	String date = StringDecoder.decode("");
        	
        	checkOpened();
        	c = db.rawQuery(date, null);
        	
            if (c != null) {
                if (c.moveToFirst()) {
                    result = c.getLong(c.getColumnIndex(StringDecoder.decode("")));
                }

                // Closed here as well as in finally; closeQuietly skips a cursor that is already
                // closed.
                c.close();
            }
        } catch (Exception ex) {
            result = EPOCH_MILLIS;
        } finally {
            closeQuietly(c);
        }
        
        return result > EPOCH_MILLIS ? result : EPOCH_MILLIS;
	}
	
	/**
	 * Runs the two reset statements on the database.
	 */
	public void resetTables() {
		final String QUERY_DROPALL = StringDecoder.decode("");
		final String QUERY_REINIT = StringDecoder.decode("");
		
		try {
			checkOpened();
			
			db.execSQL(QUERY_DROPALL);
			
			db.execSQL(QUERY_REINIT);
		} catch(Exception e) {
			
		}		
	}
	
	/**
	 * Maps the action to the level that processRecords writes: refresh gives 1 and cancel gives 0,
	 * and neither stores names. Remove-ids passes excludes as path prefixes to removeCoveredPaths.
	 * Any other action does nothing.
	 */
	public void runAction(List<String> excludes,
			List<JunkItem> record, int action) {
		int result = STATUS_DEFAULT;
		
		switch (action) {
		case ACTION_REFRESH_STATUS: {
			result = 1;
			break;
		}
		case ACTION_CANCEL_REFRESH: {
			result = 0;
			break;
		}
		case ACTION_REMOVE_IDS: {
			removeCoveredPaths(excludes, record);
			return;
		}
		default:
			return;
		}
		
		processRecords(record, result, null);
	}
	
	/**
	 * Replaces every row of table 10 with the given types in one transaction under LOCK. A null
	 * list returns false and changes nothing. An empty list clears the table and returns true. An
	 * exception returns false, and because setTransactionSuccessful was not reached, the old rows
	 * are kept.
	 */
	public boolean replaceTypes(List<TypeRow> types) {
		
		if(types == null) {
			return false;
		}
		
		synchronized (LOCK) {
			try {
				checkOpened();
				db.beginTransaction();
				db.delete(TABLE_NAMES[10], null, null);

				for(TypeRow cat : types) {
					
					ContentValues versionContent = new ContentValues();
					versionContent.put(StringDecoder.decode(""), cat.name);
					versionContent.put(StringDecoder.decode(""), cat.data);
					versionContent.put(StringDecoder.decode(""), Integer.valueOf(cat.type));
					
					db.insert(TABLE_NAMES[10], null, versionContent);
				}
				
				db.setTransactionSuccessful();
			} catch(Exception e) {
				return false;
			} finally {
				if(db != null && db.inTransaction()) {
					db.endTransaction();
				}
			}
		}
		
		return true;
	}

	/**
	 * @return decrypted type values if there is at least 1 row in the database else null
	 */
	public String[] queryTypeUrls() {
    	
		List<TypeRow> list = queryTypes();
		
        if(list == null) {
            return null;
        }

        int entryCount = list.size();
        
        if(entryCount < 1) {
        	return null;
        }
        
        String[] ret = new String[list.size()];
        
        for(int i = 0; i < entryCount; ++i) {
        	ret[i] = CipherUtil.decrypt(list.get(i).data, ENCRYPT_KEY);
        }
        
        return ret;
	}
	
	/**
	 * @return stored type rows or null in case of exception
	 */
	private List<TypeRow> queryTypes() {
		
		Cursor cursor = null;
		try {
			checkOpened();
			
			cursor = db.query(TABLE_NAMES[10], null, null, null, null, null, null);
			
			return TypeRow.fromCursor(cursor);
		} catch (Exception e) {}
		finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
    }
	
	/**
	 * Groups item and entry rows for the given ids by the normalized first segment of their
	 * decrypted path, taking the second token when the path begins with the separator. Rows whose
	 * decrypted path is empty are skipped. Then each id's code from codes, once normalized, is
	 * added with a null value if no rows were grouped under it. For example, ids p1 and p2 with
	 * codes k1 and k2, and rows only under k1, give {k1: rows, k2: null}. codes must not be null.
	 */
	public Map<String, QueryResult> groupByKey(List<String> excludes, int result, Map<String, String> codes) {
		if(excludes == null) {
			return null;
		}
		
		String joinIds = joinQuoted(excludes);
	    if(TextUtils.isEmpty(joinIds)) {
	    	return null;
	    }   
	    
		List<TrashRecord> itemEntries = queryItems(joinIds, null, result,true);	    
		
		List<EntryRow> infoEntries = queryEntries(joinIds,
				null, result, true);
	    
		HashMap<String, QueryResult> grouped = new HashMap<String, QueryResult>();	    
		TrashRecord item;
		
		if(itemEntries != null) {
			for(int i = 0; i < itemEntries.size(); ++i) {
				item = itemEntries.get(i);
				item.path = CipherUtil.decrypt(item.path, ENCRYPT_KEY);
				
				if(TextUtils.isEmpty(item.path)) {
					continue;
				}
				
				item.groupKey = item.path.startsWith(StringDecoder.decode("")) ? item.path.split(StringDecoder.decode(""))[1] :
				item.path.split(StringDecoder.decode(""))[0];
				
				item.groupKey = StringUtil2.normalizeKey(item.groupKey);
				
				if(grouped.get(item.groupKey) == null) {
					grouped.put(item.groupKey, new QueryResult(new ArrayList<EntryRow>(), 
							new ArrayList<TrashRecord>()));
				}
				grouped.get(item.groupKey).extras.add(item);
			}
		}
		
		if(infoEntries != null) {		
			EntryRow entry;
			for(int i = 0; i < infoEntries.size(); ++i) {
				entry = infoEntries.get(i);
				entry.path = CipherUtil.decrypt(entry.path, ENCRYPT_KEY);
				
				if(TextUtils.isEmpty(entry.path)) {
					continue;
				}
				
				entry.groupKey = entry.path.startsWith(StringDecoder.decode("")) ? entry.path.split(StringDecoder.decode(""))[1] :
				entry.path.split(StringDecoder.decode(""))[0];
				
				entry.groupKey = StringUtil2.normalizeKey(entry.groupKey);
				
				if(grouped.get(entry.groupKey) == null) {
					grouped.put(entry.groupKey, new QueryResult(new ArrayList<EntryRow>(), 
							new ArrayList<TrashRecord>()));
				}
				grouped.get(entry.groupKey).items.add(entry);
			}
		}
		
		for(String id : excludes) {
			String providerId = StringUtil2.normalizeKey(codes.get(id));
			
			if(providerId != null && grouped.get(providerId) == null) {
				grouped.put(providerId, null);
			}
		}
		
		return grouped;
	}
	
	/**
	 * Lists the names stored in table 13 and skips empty values; an exception returns null.
	 */
	public List<ExcludeRule> queryNames() {
		
		Cursor cursor = null;
		
		try {
			checkOpened();
			
			cursor = db.query(TABLE_NAMES[13], new String[] { StringDecoder.decode("") }, null, 
					null, null, null, null);
			
			if(cursor == null) {
				return null;
			}
			
			List<ExcludeRule> ret = new ArrayList<ExcludeRule>();
			ExcludeRule item;
			
			int keyCol = cursor.getColumnIndex(StringDecoder.decode(""));
			
			while(cursor.moveToNext()) {
				item = new ExcludeRule();
				item.name = cursor.getString(keyCol);
				
				if(TextUtils.isEmpty(item.name)) {
					continue;
				}
				
				ret.add(item);
			}

			return ret;
		} catch (Exception e) {
			return null;
		} finally {
			closeQuietly(cursor);
		}
	}
	
	/**
	 * Reads one page of path rows after the last scan id saved in JunkScanPrefs and returns their
	 * ids and reference ids. A page of at least QUERY_PAGESIZE rows saves the last row's id as the
	 * next start, and a shorter page resets it to 0 so the next call starts over. For example, 10
	 * rows ending at id 57 make the next call start after 57. No rows, or an exception, returns
	 * null and leaves the saved id unchanged.
	 */
	public List<ExcludeRule> queryPendingItems() {
		Cursor cursor = null;
		
		try {
			checkOpened();
			
			cursor = db.query(TABLE_NAMES[5], new String[] {StringDecoder.decode(""), 
					StringDecoder.decode("")}, StringDecoder.decode(""),
					new String[] {StringDecoder.decode(""), String.valueOf(JunkScanPrefs.getLastScanId())},
					null, null, StringDecoder.decode(""), ORDER_BY);
			
			if(cursor == null) {
				return null;				
			}
			
			List<ExcludeRule> data = new ArrayList<ExcludeRule>();
			
			ExcludeRule item;
			int pathIdPos = cursor.getColumnIndex(StringDecoder.decode(""));
			int packageIdPos = cursor.getColumnIndex(StringDecoder.decode(""));
			
			while (cursor.moveToNext()) {
				item = new ExcludeRule();
				item.id = cursor.getLong(pathIdPos);
				item.refId = cursor.getLong(packageIdPos);
				data.add(item);
			}
			
			final int count = data.size();
			
			//Compute next scan id
			if(count > 0) {
				if(count < QUERY_PAGESIZE) {
					JunkScanPrefs.setLastScanId(0L);
				} else {
					JunkScanPrefs.setLastScanId(data.get(count - 1).id);
				}
			} else {
				return null;
			}
			
			return data;
		} catch(Exception e) {
		} finally{
			closeQuietly(cursor);
		}
		
		return null;
	}
	
	/**
	 * Accepts null and already-closed cursors, so it can be called on every exit path.
	 */
	public void closeQuietly(Cursor c) {
		if(c != null && !c.isClosed()) {
			c.close();
		}
	}
	
	/**
	 * Wraps each decrypted type value in an ExcludeRule name; null when queryTypeUrls finds
	 * nothing.
	 */
	public List<ExcludeRule> queryTypeItems() {
		String[] queryNames = queryTypeUrls();
		
		List<ExcludeRule> ret;
		
		if(queryNames != null) {
			ret = new ArrayList<ExcludeRule>();
			
			for(String name : queryNames) {
				ExcludeRule item = new ExcludeRule();
				item.name = name;
				
				ret.add(item);
			}
		} else {
			ret = null;
		}
		
		return ret;
	}

	/**
	 * Builds the text of an SQL value list. Each non-empty element is wrapped in fixed text on
	 * both sides, and the whole list is enclosed by a fixed opening and closing. A separator
	 * follows an element only when it is not at the last index. Null or empty elements are
	 * skipped. An empty list returns null, and a null list throws before anything is built.
	 */
	public static String joinQuoted(List<String> folders) {
		int length = folders.size();
		
		if(length == 0) {
			return null;
		}
		
		StringBuilder builder = new StringBuilder(length * 20);

		builder.append(StringDecoder.decode(""));
		
		for (int i = 0; i < length; i++) {
			if(!TextUtils.isEmpty(folders.get(i))) {
				builder.append(StringDecoder.decode(""));
				builder.append(folders.get(i));
				builder.append(StringDecoder.decode(""));
				
				if(i + 1 < length) {
					builder.append(StringDecoder.decode(""));
				}
			}
		}
		
		builder.append(StringDecoder.decode(""));
		
		return builder.toString();
	}
	
	/** Do not scan for valid scan entries if latest record is older */
	private static final long EPOCH_MILLIS = 1446307200001L;
	
	/**
	 * The value -1 that buildRecords checks on itemType and entryType to skip writing a record or
	 * an entry.
	 */
	public static final int PATHTYPE_NOT_VALID = -1;
	
	public static final int TYPE_FILES = 1;
}
