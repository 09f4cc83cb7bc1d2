/*
 * Room reaches this class through createOpenHelper: the RoomOpenHelper delegate built there
 * decides whether the file is created, dropped and recreated, or checked against the column maps
 * in onValidateSchema, and each of those paths touches the same five tables. When the database
 * opens, onOpen stores the connection in mDatabase before the invalidation tracker from
 * createInvalidationTracker is set up on it, so queries can be told which of the five tables
 * changed. The DAO getters build each DAO lazily on first use and hand back that same instance
 * afterwards. clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.eltaria.mi.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDataBase (schema version 3): it creates, drops and checks the five
 * tables and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile so a thread that reads a non-null value on the unlocked path in getUserDao sees a
  // fully constructed DAO; null until the first call builds it.
  private volatile UserDao _userDao;

  // Filled lazily by getLikeDao under the same double-checked lock as _userDao.
  private volatile LikeDao _likeDao;

  // Filled lazily by getMessageDao; volatile for the same reason as _userDao.
  private volatile MessageDao _messageDao;

  // Filled lazily by getConversationDao; one instance per database object.
  private volatile ConversationDao _conversationDao;

  // Filled lazily by getPlayVideoDao; stays null if that DAO is never requested.
  private volatile PlayVideoDao _playVideoDao;

  // Room calls this while the database is being set up. It wraps the schema delegate in a
  // RoomOpenHelper, then asks the configured factory for a SupportSQLiteOpenHelper that uses that
  // callback. No file is opened here; the callbacks run on the first real open.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 3 is the schema version. When the file holds a different version, RoomOpenHelper applies
    // the migrations from config or, if destructive fallback is allowed, calls dropAllTables and
    // then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column list, types and NOT NULL flags must match the userInfo map in
        // onValidateSchema exactly, names included as spelled (textpricce, whatApps). Only id and
        // diamonduseronlinenotify are NOT NULL. IF NOT EXISTS lets this run on a file where the
        // table is already present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `userInfo` (`id` TEXT NOT NULL, `nickname` TEXT, `username` TEXT, `alias` TEXT, `addkfwx` INTEGER, `anchor` INTEGER, `applyanchorstatus` TEXT, `birthday` TEXT, `black` INTEGER, `channel` TEXT, `city` TEXT, `country` TEXT, `createdDate` TEXT, `customerServiceid` TEXT, `distance` REAL, `enableVideo` INTEGER, `enableVoice` INTEGER, `fansCount` INTEGER, `followCount` INTEGER, `followed` INTEGER, `friend` INTEGER, `friendCount` INTEGER, `headerImg` TEXT, `headerImgReal` INTEGER, `imLocked` INTEGER, `imToken` TEXT, `ip` TEXT, `kf` INTEGER, `selectedLanguage` TEXT, `lastcheck_appactive` INTEGER, `lastchecktime` TEXT, `latitude` REAL, `loginname` TEXT, `longitude` REAL, `mobile` TEXT, `newuser` INTEGER, `online` TEXT, `payed` INTEGER, `promotionCode` TEXT, `province` TEXT, `realpersonauthok` INTEGER, `region` TEXT, `relationpoint` REAL, `sex` INTEGER, `showGift` INTEGER, `star` INTEGER, `status` INTEGER, `truefaceauthok` INTEGER, `unlock` INTEGER, `valid` INTEGER, `validVip` INTEGER, `viplevel` INTEGER, `yuanfenhao` INTEGER, `isLike` INTEGER, `slogan` TEXT, `catalogid` TEXT, `catalogname` TEXT, `qq` TEXT, `wx` TEXT, `whatApps` TEXT, `line` TEXT, `facebook` TEXT, `google` TEXT, `voice` TEXT, `alipay` TEXT, `diamonduseronlinenotify` INTEGER NOT NULL, `videoprice` INTEGER, `voiceprice` INTEGER, `textpricce` INTEGER, `topsort` INTEGER, `hotsearch` INTEGER, `guildid` INTEGER, `quality` INTEGER, `backgroundImg` TEXT, `email` TEXT, `familyName` TEXT, `givenName` TEXT, `headerVideo` TEXT, `localeCountry` TEXT, `localeLanguage` TEXT, `selectedCountry` TEXT, `timezoneid` TEXT, `userCity` TEXT, `userLevel` TEXT, `userProvince` TEXT, `weibo` TEXT, PRIMARY KEY(`id`))");
        // The key is userId alone, so the table holds at most one row per userId; two rows with
        // the same userId and different myUserId values conflict.
        db.execSQL("CREATE TABLE IF NOT EXISTS `likedInfo` (`userId` TEXT NOT NULL, `myUserId` TEXT, `createTime` TEXT, PRIMARY KEY(`userId`))");
        // sessionId, isRemoteRead, time and messageType are NOT NULL, so an insert without them
        // fails; content may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messageModel` (`id` INTEGER NOT NULL, `sessionId` TEXT NOT NULL, `content` TEXT, `isRemoteRead` INTEGER NOT NULL, `time` INTEGER NOT NULL, `messageType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Unlike messageModel, sessionId and messageType may be null here, and nothing makes
        // sessionId unique, so the schema allows several rows for one session.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversationModel` (`id` INTEGER NOT NULL, `sessionId` TEXT, `content` TEXT, `time` INTEGER NOT NULL, `readCount` INTEGER NOT NULL, `messageType` TEXT, PRIMARY KEY(`id`))");
        // One row per resourceid; createTime is the only other column and may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playVideoInfo` (`resourceid` TEXT NOT NULL, `createTime` TEXT, PRIMARY KEY(`resourceid`))");
        // room_master_table lives outside the five entity tables and is left untouched by
        // dropAllTables and clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key overwrites the row instead of adding a second one
        // when the tables are recreated. On later opens RoomOpenHelper reads this hash back and
        // compares it with the hashes passed to its constructor below; a mismatch makes the open
        // fail, so this string and those arguments have to stay equal.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8d5cb56177cd3d8ddc9c608cc2ea75f')");
      }

      // Runs only on destructive migration. It drops the five entity tables, but not
      // room_master_table, and then tells each registered callback so it can react to the lost
      // data.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `userInfo`");
        db.execSQL("DROP TABLE IF EXISTS `likedInfo`");
        db.execSQL("DROP TABLE IF EXISTS `messageModel`");
        db.execSQL("DROP TABLE IF EXISTS `conversationModel`");
        db.execSQL("DROP TABLE IF EXISTS `playVideoInfo`");
        // Reads the field once into a local so the null check and the loop work on the same list;
        // the check covers the case where no callback list exists.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once, right after createAllTables on a new file, and forwards the event to every
      // registered callback in list order.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker starts, since the tracker works on this
        // connection; callbacks run last, so they see a database that is already tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Sync triggers for FTS tables are removed before migrations run. None of the five tables
        // created here is an FTS table, so for this schema the call finds nothing of that kind to
        // remove.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: nothing has to be restored after a migration for these tables.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table as found in the file with the table the entity describes; a
      // difference fails the open (or, with destructive fallback, recreates the tables).
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 86 matches the 86 columns added below. TableInfo equality compares each
        // column's name, type affinity, NOT NULL flag and primary-key position, so the order in
        // which the map is filled does not matter.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(86);
        // Arguments are name, type, notNull, primary-key position, default value, origin. For id
        // that gives TEXT, NOT NULL and position 1, the first and only key column, matching
        // PRIMARY KEY(`id`) in createAllTables.
        _columnsUserInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("addkfwx", new TableInfo.Column("addkfwx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("anchor", new TableInfo.Column("anchor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("applyanchorstatus", new TableInfo.Column("applyanchorstatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("black", new TableInfo.Column("black", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("customerServiceid", new TableInfo.Column("customerServiceid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("enableVideo", new TableInfo.Column("enableVideo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("enableVoice", new TableInfo.Column("enableVoice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("fansCount", new TableInfo.Column("fansCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("followCount", new TableInfo.Column("followCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("followed", new TableInfo.Column("followed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("friend", new TableInfo.Column("friend", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("friendCount", new TableInfo.Column("friendCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("headerImg", new TableInfo.Column("headerImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("headerImgReal", new TableInfo.Column("headerImgReal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("imLocked", new TableInfo.Column("imLocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("imToken", new TableInfo.Column("imToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("kf", new TableInfo.Column("kf", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("selectedLanguage", new TableInfo.Column("selectedLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("lastcheck_appactive", new TableInfo.Column("lastcheck_appactive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("lastchecktime", new TableInfo.Column("lastchecktime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("loginname", new TableInfo.Column("loginname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("newuser", new TableInfo.Column("newuser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("online", new TableInfo.Column("online", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("payed", new TableInfo.Column("payed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("promotionCode", new TableInfo.Column("promotionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("realpersonauthok", new TableInfo.Column("realpersonauthok", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("relationpoint", new TableInfo.Column("relationpoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("showGift", new TableInfo.Column("showGift", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("star", new TableInfo.Column("star", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("truefaceauthok", new TableInfo.Column("truefaceauthok", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("unlock", new TableInfo.Column("unlock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("valid", new TableInfo.Column("valid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("validVip", new TableInfo.Column("validVip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("viplevel", new TableInfo.Column("viplevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("yuanfenhao", new TableInfo.Column("yuanfenhao", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("isLike", new TableInfo.Column("isLike", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("slogan", new TableInfo.Column("slogan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("catalogid", new TableInfo.Column("catalogid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("catalogname", new TableInfo.Column("catalogname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("qq", new TableInfo.Column("qq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("wx", new TableInfo.Column("wx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("whatApps", new TableInfo.Column("whatApps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("line", new TableInfo.Column("line", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("google", new TableInfo.Column("google", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("voice", new TableInfo.Column("voice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("alipay", new TableInfo.Column("alipay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true here, matching the NOT NULL in the CREATE statement; it is the only
        // non-key userInfo column that carries that flag.
        _columnsUserInfo.put("diamonduseronlinenotify", new TableInfo.Column("diamonduseronlinenotify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("videoprice", new TableInfo.Column("videoprice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("voiceprice", new TableInfo.Column("voiceprice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Spelled as in createAllTables; renaming the column on only one side makes validation
        // fail for every existing file.
        _columnsUserInfo.put("textpricce", new TableInfo.Column("textpricce", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("topsort", new TableInfo.Column("topsort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("hotsearch", new TableInfo.Column("hotsearch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("guildid", new TableInfo.Column("guildid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("quality", new TableInfo.Column("quality", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("backgroundImg", new TableInfo.Column("backgroundImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("familyName", new TableInfo.Column("familyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("givenName", new TableInfo.Column("givenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("headerVideo", new TableInfo.Column("headerVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("localeCountry", new TableInfo.Column("localeCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("localeLanguage", new TableInfo.Column("localeLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("selectedCountry", new TableInfo.Column("selectedCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("timezoneid", new TableInfo.Column("timezoneid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userCity", new TableInfo.Column("userCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userLevel", new TableInfo.Column("userLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userProvince", new TableInfo.Column("userProvince", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("weibo", new TableInfo.Column("weibo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty because the table declares no foreign keys; a key added in SQL and not here would
        // make the equals check below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected either; an index present in the file but missing from this set
        // also counts as a mismatch.
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("userInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        // TableInfo.read inspects the table as it exists in the file. A missing table yields an
        // empty column set, which never equals the expected one.
        final TableInfo _existingUserInfo = TableInfo.read(db, "userInfo");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          // Returns at the first mismatch, so later tables are not checked. The message names the
          // table with its entity class and prints both the expected and found structures side by
          // side.
          return new RoomOpenHelper.ValidationResult(false, "userInfo(com.eltaria.mi.data.model.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // Three columns; only userId is NOT NULL and it is key position 1, as in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsLikedInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsLikedInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikedInfo.put("myUserId", new TableInfo.Column("myUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikedInfo.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLikedInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLikedInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLikedInfo = new TableInfo("likedInfo", _columnsLikedInfo, _foreignKeysLikedInfo, _indicesLikedInfo);
        final TableInfo _existingLikedInfo = TableInfo.read(db, "likedInfo");
        if (!_infoLikedInfo.equals(_existingLikedInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "likedInfo(com.eltaria.mi.room.model.LikedInfo).\n"
                  + " Expected:\n" + _infoLikedInfo + "\n"
                  + " Found:\n" + _existingLikedInfo);
        }
        // Six columns, with id as the single key column; four other columns carry NOT NULL,
        // matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMessageModel = new HashMap<String, TableInfo.Column>(6);
        _columnsMessageModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true here, while the same column in conversationModel below is nullable; each
        // check follows its own table.
        _columnsMessageModel.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isRemoteRead is stored as INTEGER and must be non-null, matching the CREATE statement
        // for messageModel.
        _columnsMessageModel.put("isRemoteRead", new TableInfo.Column("isRemoteRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageModel.put("messageType", new TableInfo.Column("messageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageModel = new TableInfo("messageModel", _columnsMessageModel, _foreignKeysMessageModel, _indicesMessageModel);
        final TableInfo _existingMessageModel = TableInfo.read(db, "messageModel");
        if (!_infoMessageModel.equals(_existingMessageModel)) {
          return new RoomOpenHelper.ValidationResult(false, "messageModel(com.eltaria.mi.room.model.MessageModel).\n"
                  + " Expected:\n" + _infoMessageModel + "\n"
                  + " Found:\n" + _existingMessageModel);
        }
        // Same column names as messageModel apart from readCount replacing isRemoteRead, but with
        // different NOT NULL flags, so the two maps are not interchangeable.
        final HashMap<String, TableInfo.Column> _columnsConversationModel = new HashMap<String, TableInfo.Column>(6);
        _columnsConversationModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false, matching the nullable sessionId in the conversationModel CREATE
        // statement.
        _columnsConversationModel.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationModel.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationModel.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // readCount is INTEGER NOT NULL; the CREATE statement gives it no default, so every insert
        // has to supply a value.
        _columnsConversationModel.put("readCount", new TableInfo.Column("readCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationModel.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationModel = new TableInfo("conversationModel", _columnsConversationModel, _foreignKeysConversationModel, _indicesConversationModel);
        final TableInfo _existingConversationModel = TableInfo.read(db, "conversationModel");
        if (!_infoConversationModel.equals(_existingConversationModel)) {
          return new RoomOpenHelper.ValidationResult(false, "conversationModel(com.eltaria.mi.room.model.ConversationModel).\n"
                  + " Expected:\n" + _infoConversationModel + "\n"
                  + " Found:\n" + _existingConversationModel);
        }
        // Two columns: resourceid as the NOT NULL key at position 1 and a nullable createTime.
        final HashMap<String, TableInfo.Column> _columnsPlayVideoInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsPlayVideoInfo.put("resourceid", new TableInfo.Column("resourceid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayVideoInfo.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayVideoInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayVideoInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayVideoInfo = new TableInfo("playVideoInfo", _columnsPlayVideoInfo, _foreignKeysPlayVideoInfo, _indicesPlayVideoInfo);
        final TableInfo _existingPlayVideoInfo = TableInfo.read(db, "playVideoInfo");
        if (!_infoPlayVideoInfo.equals(_existingPlayVideoInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "playVideoInfo(com.eltaria.mi.room.model.PlayVideoInfo).\n"
                  + " Expected:\n" + _infoPlayVideoInfo + "\n"
                  + " Found:\n" + _existingPlayVideoInfo);
        }
        // Only reached when all five tables matched; the null message is fine because it is read
        // only on failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b8d5cb56177cd3d8ddc9c608cc2ea75f", "b8d5cb56177cd3d8ddc9c608cc2ea75f");
    // The file name comes from config; with SupportSQLiteOpenHelper a null name means an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Which SQLite implementation is used depends on the factory in config; this class only
    // supplies the configuration and the callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views, so each tracked name
    // stands for itself.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the five tables to watch; a write to any of them marks it invalidated so observing
    // queries on that table can re-run. A table left out of this list would never notify its
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "userInfo","likedInfo","messageModel","conversationModel","playVideoInfo");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed in the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction for all five deletes: if any statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      // No foreign keys link the tables, so the deletes can run in any order.
      _db.execSQL("DELETE FROM `userInfo`");
      _db.execSQL("DELETE FROM `likedInfo`");
      _db.execSQL("DELETE FROM `messageModel`");
      _db.execSQL("DELETE FROM `conversationModel`");
      _db.execSQL("DELETE FROM `playVideoInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces a full WAL checkpoint so the deleted pages reach the main file before VACUUM; the
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open, the
      // endTransaction above only closed the nested level, so compaction is skipped and the rows
      // stay deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, so Room can
    // check that every required converter was provided when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LikeDao.class, LikeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayVideoDao.class, PlayVideoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so an empty set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist; any version change goes through the migrations given in the
    // builder or through destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao getUserDao() {
    // Fast path without a lock once the DAO exists; every later call returns the same instance.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locking on the database object serialises first-time construction across all five getters.
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the DAO between the
        // unlocked check and acquiring the lock; without this a second instance could replace the
        // first.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public LikeDao getLikeDao() {
    // Same double-checked pattern as getUserDao; the returned LikeDao is bound to this database
    // object.
    if (_likeDao != null) {
      return _likeDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so concurrent first calls still create only one LikeDao_Impl.
        if(_likeDao == null) {
          _likeDao = new LikeDao_Impl(this);
        }
        return _likeDao;
      }
    }
  }

  @Override
  public MessageDao getMessageDao() {
    // Lazily creates the MessageDao once; callers on any thread get the shared instance.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock keeps a single MessageDao_Impl when two threads
        // race here.
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public ConversationDao getConversationDao() {
    // Lazily creates the ConversationDao once and returns it from then on.
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        // The recheck under the lock prevents a duplicate ConversationDao_Impl on concurrent first
        // use.
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  @Override
  public PlayVideoDao getPlayVideoDao() {
    // Lazily creates the PlayVideoDao once, under the same lock as the other getters.
    if (_playVideoDao != null) {
      return _playVideoDao;
    } else {
      synchronized(this) {
        // Built only if still null once the lock is held, so every caller shares one
        // PlayVideoDao_Impl.
        if(_playVideoDao == null) {
          _playVideoDao = new PlayVideoDao_Impl(this);
        }
        return _playVideoDao;
      }
    }
  }
}
