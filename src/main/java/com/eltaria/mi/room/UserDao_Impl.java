/*
 * Stores and loads UserInfo records in the SQLite table userInfo through Room, turning each
 * object's 86 properties into positional statement parameters and each result row back into a
 * UserInfo. The constructor builds three adapters once over the shared RoomDatabase: an INSERT OR
 * REPLACE binder, a DELETE-by-id binder and an UPDATE OR REPLACE-by-id binder. putUser, delete and
 * update run those adapters inside a transaction on the calling thread. Reads share one row
 * mapping in three forms: getUserDe blocks, getUser suspends for one row, and getAllUser suspends
 * for every row. Flags travel as 0/1 integers, and SQL NULL becomes Java null for every column but
 * one flag.
 */
package com.eltaria.mi.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltaria.mi.data.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Silences unchecked and deprecation warnings for the whole class. It changes only build warnings,
 * never behavior, so narrowing or removing it leaves every query, bind and read below working
 * exactly as before.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The one database that every statement, transaction and query in this class goes through. The
  // three adapters are built against it in the constructor, and each read passes it to
  // DBUtil.query or CoroutinesRoom.execute, so a DAO instance stays tied to the database it was
  // constructed with.
  private final RoomDatabase __db;

  // Writes a whole UserInfo as one row with INSERT OR REPLACE. It is built once in the constructor
  // and reused by every putUser call. Its bind method fills all 86 parameters, so it must stay in
  // step with the column list in its createQuery.
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  // Deletes the row chosen by id. Only the id is bound, so the other property values on the object
  // passed to delete play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;

  // Rewrites every column of the row whose id matches the entity's id. Its statement has 87
  // parameters: the 86 column values, then the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  // Keeps the database and builds the three statement adapters up front. No SQL runs here: each
  // adapter only supplies SQL text and a binder. Database work happens later, when putUser, delete
  // or update hands an entity to an adapter. All three adapters capture the same __db, so every
  // write shares its connection and transaction state.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter. Its SQL and its binder must agree position by position: the n-th
    // backticked column in createQuery receives whatever bind puts at index n. Adding, removing or
    // reordering a column means editing the column list, the count of question marks and the bind
    // indices together. The same change then has to be mirrored in the update adapter and in the
    // three read methods.
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes putUser an upsert. When the new row would break a UNIQUE or
        // PRIMARY KEY constraint, SQLite deletes the clashing row and inserts this one. A second
        // putUser for the same key therefore replaces the earlier row completely rather than
        // failing. There are 86 columns and 86 placeholders, and the two counts must match or
        // SQLite rejects the statement when it is prepared.
        return "INSERT OR REPLACE INTO `userInfo` (`id`,`nickname`,`username`,`alias`,`addkfwx`,`anchor`,`applyanchorstatus`,`birthday`,`black`,`channel`,`city`,`country`,`createdDate`,`customerServiceid`,`distance`,`enableVideo`,`enableVoice`,`fansCount`,`followCount`,`followed`,`friend`,`friendCount`,`headerImg`,`headerImgReal`,`imLocked`,`imToken`,`ip`,`kf`,`selectedLanguage`,`lastcheck_appactive`,`lastchecktime`,`latitude`,`loginname`,`longitude`,`mobile`,`newuser`,`online`,`payed`,`promotionCode`,`province`,`realpersonauthok`,`region`,`relationpoint`,`sex`,`showGift`,`star`,`status`,`truefaceauthok`,`unlock`,`valid`,`validVip`,`viplevel`,`yuanfenhao`,`isLike`,`slogan`,`catalogid`,`catalogname`,`qq`,`wx`,`whatApps`,`line`,`facebook`,`google`,`voice`,`alipay`,`diamonduseronlinenotify`,`videoprice`,`voiceprice`,`textpricce`,`topsort`,`hotsearch`,`guildid`,`quality`,`backgroundImg`,`email`,`familyName`,`givenName`,`headerVideo`,`localeCountry`,`localeLanguage`,`selectedCountry`,`timezoneid`,`userCity`,`userLevel`,`userProvince`,`weibo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 86 one-based parameters from the entity, one property per index, in the column
      // order above. Each nullable property takes one of two paths: null binds SQL NULL, and
      // anything else goes through the typed setter (bindString for text, bindLong for whole
      // numbers and flags, bindDouble for decimals). No index is skipped, so each call writes
      // every column of the row, and a null property overwrites whatever the column held before.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Parameter 1 is the id, the same value the delete and update adapters later match on in
        // their WHERE clauses. A null id is bound as SQL NULL here. Such a row can never be
        // reached by those WHERE clauses, because `id` = NULL is never true in SQL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        // Text properties are bound exactly as returned, with no trimming or checks. An empty
        // username is stored as an empty string, which stays distinct from NULL when read back
        // through isNull.
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlias());
        }
        // Nullable Boolean properties pass through an Integer first, so all three states survive:
        // null becomes SQL NULL, true becomes 1 and false becomes 0. For example, getAddkfwx()
        // returning true gives _tmp = 1 and then bindLong(5, 1). The read methods reverse this,
        // turning NULL back into null and any nonzero integer into true.
        final Integer _tmp;
        if (value.getAddkfwx() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAddkfwx() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // Parameter 6 uses the same three-state encoding. Each flag gets its own final local
        // (_tmp, _tmp_1 and so on) because all of them are declared in one flat method body and a
        // final local can be assigned only once.
        final Integer _tmp_1;
        if (value.getAnchor() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAnchor() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // applyanchorstatus is bound as text, not as a flag. Whatever string the getter returns,
        // for example "2", is stored as that string and later read back through getString, so no
        // numeric folding happens on this column.
        if (value.getApplyanchorstatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApplyanchorstatus());
        }
        // birthday is a String property, so the column holds whatever text the object carries.
        // SQLite does no date parsing here, and any ordering on this column would be by text, not
        // by calendar.
        if (value.getBirthday() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBirthday());
        }
        // Parameter 9 is another nullable flag. false is stored as 0, not as NULL, so after a
        // round trip a user explicitly marked false stays distinguishable from one whose value was
        // never set.
        final Integer _tmp_2;
        if (value.getBlack() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getBlack() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getChannel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChannel());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountry());
        }
        // createdDate is bound as text in the same way as birthday. Its value is neither converted
        // nor checked, so the stored row holds exactly the string the object carried.
        if (value.getCreatedDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatedDate());
        }
        if (value.getCustomerServiceid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustomerServiceid());
        }
        // Decimal properties use bindDouble. A distance of 3.5 is stored as the REAL 3.5 and comes
        // back through getDouble as 3.5. Only null is special-cased, and it becomes SQL NULL.
        if (value.getDistance() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getDistance());
        }
        final Integer _tmp_3;
        // enableVideo at 16 and enableVoice at 17 are two independent nullable flags, each with
        // its own local. A user can carry true for one and null for the other, and both states are
        // kept.
        if (value.getEnableVideo() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getEnableVideo() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getEnableVoice() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getEnableVoice() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_4);
        }
        // Whole-number properties are unboxed from Integer and widened to long for bindLong, so a
        // fansCount of 1200 binds as 1200. The null check has to come first, because unboxing a
        // null Integer throws a NullPointerException.
        if (value.getFansCount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getFansCount());
        }
        if (value.getFollowCount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getFollowCount());
        }
        final Integer _tmp_5;
        if (value.getFollowed() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getFollowed() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getFriend() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getFriend() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_6);
        }
        // friendCount at 22 follows the same nullable-integer pattern as fansCount and followCount
        // at 18 and 19. A count of 0 is stored as 0, not as NULL, so zero and unknown stay
        // distinct.
        if (value.getFriendCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getFriendCount());
        }
        if (value.getHeaderImg() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHeaderImg());
        }
        final Integer _tmp_7;
        if (value.getHeaderImgReal() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getHeaderImgReal() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getImLocked() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getImLocked() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_8);
        }
        // imToken at 26 is plain text in the row. It is bound like any other string, without any
        // transformation.
        if (value.getImToken() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getImToken());
        }
        if (value.getIp() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIp());
        }
        final Integer _tmp_9;
        if (value.getKf() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getKf() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_9);
        }
        // selectedLanguage sits at 29, between the kf flag at 28 and the lastcheck_appactive flag
        // at 30. Keeping such neighbours in order matters, because every index is tied to its
        // position in the column list.
        if (value.getSelectedLanguage() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSelectedLanguage());
        }
        final Integer _tmp_10;
        if (value.getLastcheck_appactive() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getLastcheck_appactive() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_10);
        }
        // lastchecktime is a String, unlike lastcheck_appactive just before it, which is a flag.
        // The two similar names take different setters: bindString here, bindLong with 0 or 1
        // there.
        if (value.getLastchecktime() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getLastchecktime());
        }
        // latitude at 32 and longitude at 34 are both doubles, with loginname at 33 between them.
        // Swapping two indices would not be caught at run time when both columns take values of
        // the same kind, so the numbering needs care.
        if (value.getLatitude() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getLatitude());
        }
        if (value.getLoginname() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLoginname());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindDouble(34, value.getLongitude());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getMobile());
        }
        final Integer _tmp_11;
        if (value.getNewuser() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getNewuser() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_11);
        }
        // online is a String property, so it is stored as text rather than as a 0/1 flag. A value
        // such as "1" stays a string and comes back unchanged.
        if (value.getOnline() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getOnline());
        }
        final Integer _tmp_12;
        if (value.getPayed() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getPayed() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_12);
        }
        // promotionCode at 39 is bound as text. A null value stores NULL, and an empty code stores
        // an empty string.
        if (value.getPromotionCode() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPromotionCode());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getProvince());
        }
        final Integer _tmp_13;
        if (value.getRealpersonauthok() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getRealpersonauthok() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_13);
        }
        if (value.getRegion() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getRegion());
        }
        // relationpoint at 43 is one of the four decimal columns, with distance, latitude and
        // longitude. A value of 0.25 is stored and read back as 0.25 through bindDouble and
        // getDouble.
        if (value.getRelationpoint() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindDouble(43, value.getRelationpoint());
        }
        // Parameter 44 is a plain integer, not a flag. Whatever number getSex returns is stored
        // unchanged, for example 2 stays 2, and the read methods hand the same Integer back
        // without any 0/1 folding.
        if (value.getSex() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getSex());
        }
        final Integer _tmp_14;
        if (value.getShowGift() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getShowGift() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_14);
        }
        if (value.getStar() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getStar());
        }
        // star at 46 and status at 47 are nullable integers stored as given. No range is enforced
        // here, so a negative status would be written as is.
        if (value.getStatus() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getStatus());
        }
        final Integer _tmp_15;
        if (value.getTruefaceauthok() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getTruefaceauthok() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, _tmp_15);
        }
        final Integer _tmp_16;
        if (value.getUnlock() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getUnlock() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmp_16);
        }
        final Integer _tmp_17;
        if (value.getValid() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.getValid() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, _tmp_17);
        }
        final Integer _tmp_18;
        if (value.getValidVip() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.getValidVip() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, _tmp_18);
        }
        // viplevel at 52 and yuanfenhao at 53 are nullable integers bound through bindLong after
        // unboxing. A viplevel of 3 is stored as the INTEGER 3.
        if (value.getViplevel() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, value.getViplevel());
        }
        if (value.getYuanfenhao() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, value.getYuanfenhao());
        }
        // isLike is an Integer here, not a Boolean, so it skips the flag conversion. A value of 3
        // is stored as 3 and read back as 3, whereas a Boolean column would come back as true.
        if (value.isLike() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, value.isLike());
        }
        // Parameters 55 to 65 are eleven consecutive nullable text columns, each bound with
        // bindString or bindNull. Their order has to match the column list character for
        // character.
        if (value.getSlogan() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getSlogan());
        }
        if (value.getCatalogid() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getCatalogid());
        }
        if (value.getCatalogname() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getCatalogname());
        }
        if (value.getQq() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getQq());
        }
        if (value.getWx() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getWx());
        }
        if (value.getWhatApps() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getWhatApps());
        }
        if (value.getLine() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getLine());
        }
        if (value.getFacebook() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getFacebook());
        }
        if (value.getGoogle() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getGoogle());
        }
        if (value.getVoice() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getVoice());
        }
        if (value.getAlipay() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getAlipay());
        }
        // This flag has no null branch: its value is treated as always present, so column 66
        // always gets 0 or 1. The read methods mirror that by reading the column without an isNull
        // check and passing a primitive boolean to the constructor, so this column never yields
        // null.
        final int _tmp_19;
        _tmp_19 = value.getDiamonduseronlinenotify() ? 1 : 0;
        stmt.bindLong(66, _tmp_19);
        // Parameters 67 to 72 are nullable integers bound the same way as the counts earlier. A
        // videoprice of 50 is stored as 50, and null is stored as NULL.
        if (value.getVideoprice() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindLong(67, value.getVideoprice());
        }
        if (value.getVoiceprice() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindLong(68, value.getVoiceprice());
        }
        if (value.getTextpricce() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindLong(69, value.getTextpricce());
        }
        if (value.getTopsort() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindLong(70, value.getTopsort());
        }
        if (value.getHotsearch() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindLong(71, value.getHotsearch());
        }
        if (value.getGuildid() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindLong(72, value.getGuildid());
        }
        // Parameter 73 is the last of the nullable flags. It uses the same three-state encoding as
        // the others, with its own local _tmp_20.
        final Integer _tmp_20;
        if (value.getQuality() == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = value.getQuality() ? 1 : 0;
        }
        if (_tmp_20 == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindLong(73, _tmp_20);
        }
        // The remaining 13 parameters, 74 through 86, are all nullable text, each bound as
        // returned or as NULL.
        if (value.getBackgroundImg() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getBackgroundImg());
        }
        // email is stored as plain text. Nothing here checks its format or uniqueness.
        if (value.getEmail() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getEmail());
        }
        if (value.getFamilyName() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getFamilyName());
        }
        if (value.getGivenName() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getGivenName());
        }
        if (value.getHeaderVideo() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getHeaderVideo());
        }
        if (value.getLocaleCountry() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getLocaleCountry());
        }
        if (value.getLocaleLanguage() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getLocaleLanguage());
        }
        if (value.getSelectedCountry() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, value.getSelectedCountry());
        }
        // timezoneid at 82 is a String like the locale and country columns around it. Each keeps
        // its own index, so the order of these text columns matters as much as for any typed
        // column.
        if (value.getTimezoneid() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindString(82, value.getTimezoneid());
        }
        if (value.getUserCity() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getUserCity());
        }
        if (value.getUserLevel() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, value.getUserLevel());
        }
        if (value.getUserProvince() == null) {
          stmt.bindNull(85);
        } else {
          stmt.bindString(85, value.getUserProvince());
        }
        // Parameter 86 is the last placeholder of the insert. A bind index above 86 would be
        // rejected, because the statement has no such parameter.
        if (value.getWeibo() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, value.getWeibo());
        }
      }
    };
    // Deletion adapter. It shares the EntityDeletionOrUpdateAdapter base with the update adapter
    // below but runs a DELETE whose only parameter is the id.
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Removes whatever rows have an id equal to the bound value. Because the match is on id
        // alone, passing a freshly built UserInfo with only the id filled in removes the full
        // stored row. A null id matches nothing, since `id` = NULL is never true.
        return "DELETE FROM `userInfo` WHERE `id` = ?";
      }

      // Only parameter 1 exists in this statement, so only the id is read from the entity. Every
      // other getter is left uncalled.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update adapter. Despite sharing a base class with the deletion adapter, this one writes: its
    // statement sets all 86 columns and finds the row by id. Its binder mirrors the insertion
    // binder for indices 1 to 86 and adds the id again at 87.
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE only changes an existing row. If no row has the id, zero rows change
        // and nothing is inserted, unlike putUser. The OR REPLACE clause matters when the new
        // values would clash with a UNIQUE constraint held by another row: SQLite then deletes
        // that other row so the update can go through. Because `id` is set to the same value it is
        // matched on, the row keeps its key.
        return "UPDATE OR REPLACE `userInfo` SET `id` = ?,`nickname` = ?,`username` = ?,`alias` = ?,`addkfwx` = ?,`anchor` = ?,`applyanchorstatus` = ?,`birthday` = ?,`black` = ?,`channel` = ?,`city` = ?,`country` = ?,`createdDate` = ?,`customerServiceid` = ?,`distance` = ?,`enableVideo` = ?,`enableVoice` = ?,`fansCount` = ?,`followCount` = ?,`followed` = ?,`friend` = ?,`friendCount` = ?,`headerImg` = ?,`headerImgReal` = ?,`imLocked` = ?,`imToken` = ?,`ip` = ?,`kf` = ?,`selectedLanguage` = ?,`lastcheck_appactive` = ?,`lastchecktime` = ?,`latitude` = ?,`loginname` = ?,`longitude` = ?,`mobile` = ?,`newuser` = ?,`online` = ?,`payed` = ?,`promotionCode` = ?,`province` = ?,`realpersonauthok` = ?,`region` = ?,`relationpoint` = ?,`sex` = ?,`showGift` = ?,`star` = ?,`status` = ?,`truefaceauthok` = ?,`unlock` = ?,`valid` = ?,`validVip` = ?,`viplevel` = ?,`yuanfenhao` = ?,`isLike` = ?,`slogan` = ?,`catalogid` = ?,`catalogname` = ?,`qq` = ?,`wx` = ?,`whatApps` = ?,`line` = ?,`facebook` = ?,`google` = ?,`voice` = ?,`alipay` = ?,`diamonduseronlinenotify` = ?,`videoprice` = ?,`voiceprice` = ?,`textpricce` = ?,`topsort` = ?,`hotsearch` = ?,`guildid` = ?,`quality` = ?,`backgroundImg` = ?,`email` = ?,`familyName` = ?,`givenName` = ?,`headerVideo` = ?,`localeCountry` = ?,`localeLanguage` = ?,`selectedCountry` = ?,`timezoneid` = ?,`userCity` = ?,`userLevel` = ?,`userProvince` = ?,`weibo` = ? WHERE `id` = ?";
      }

      // Binds parameters 1 to 86 exactly as the insertion binder does, then binds the id again at
      // 87 for the WHERE clause. The two binders are separate copies, so a change to how one
      // column is encoded must be made in both. Otherwise inserts and updates would store that
      // column differently.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // nickname at 2 is bound the same way as in the insert. A null nickname overwrites any
        // stored nickname with NULL, because an update writes every column and never skips nulls.
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlias());
        }
        // Flags get the same three-state encoding as in the insert: null to NULL, true to 1, false
        // to 0. An updated row therefore holds the same representation an inserted one would.
        final Integer _tmp;
        if (value.getAddkfwx() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAddkfwx() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.getAnchor() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAnchor() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getApplyanchorstatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApplyanchorstatus());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBirthday());
        }
        final Integer _tmp_2;
        if (value.getBlack() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getBlack() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getChannel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChannel());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountry());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatedDate());
        }
        if (value.getCustomerServiceid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustomerServiceid());
        }
        // distance is updated through bindDouble as in the insert. Setting it to null on the
        // object clears the stored value to NULL rather than leaving the old number in place.
        if (value.getDistance() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getDistance());
        }
        final Integer _tmp_3;
        if (value.getEnableVideo() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getEnableVideo() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getEnableVoice() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getEnableVoice() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_4);
        }
        // Integer columns are unboxed only after the null check, just as in the insert. Updating a
        // user whose fansCount is null stores NULL and does not throw.
        if (value.getFansCount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getFansCount());
        }
        if (value.getFollowCount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getFollowCount());
        }
        final Integer _tmp_5;
        if (value.getFollowed() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getFollowed() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getFriend() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getFriend() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_6);
        }
        if (value.getFriendCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getFriendCount());
        }
        if (value.getHeaderImg() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHeaderImg());
        }
        final Integer _tmp_7;
        if (value.getHeaderImgReal() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getHeaderImgReal() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getImLocked() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getImLocked() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_8);
        }
        if (value.getImToken() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getImToken());
        }
        if (value.getIp() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIp());
        }
        final Integer _tmp_9;
        if (value.getKf() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getKf() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_9);
        }
        if (value.getSelectedLanguage() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSelectedLanguage());
        }
        final Integer _tmp_10;
        if (value.getLastcheck_appactive() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getLastcheck_appactive() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_10);
        }
        if (value.getLastchecktime() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getLastchecktime());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getLatitude());
        }
        if (value.getLoginname() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLoginname());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindDouble(34, value.getLongitude());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getMobile());
        }
        final Integer _tmp_11;
        if (value.getNewuser() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getNewuser() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_11);
        }
        if (value.getOnline() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getOnline());
        }
        final Integer _tmp_12;
        if (value.getPayed() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getPayed() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_12);
        }
        if (value.getPromotionCode() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPromotionCode());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getProvince());
        }
        final Integer _tmp_13;
        if (value.getRealpersonauthok() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getRealpersonauthok() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_13);
        }
        if (value.getRegion() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getRegion());
        }
        if (value.getRelationpoint() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindDouble(43, value.getRelationpoint());
        }
        // sex stays a plain integer on update as well, so 2 is written as 2. No mapping to a flag
        // or to text happens here.
        if (value.getSex() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getSex());
        }
        final Integer _tmp_14;
        if (value.getShowGift() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getShowGift() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_14);
        }
        if (value.getStar() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getStar());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getStatus());
        }
        final Integer _tmp_15;
        if (value.getTruefaceauthok() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getTruefaceauthok() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, _tmp_15);
        }
        final Integer _tmp_16;
        if (value.getUnlock() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getUnlock() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmp_16);
        }
        final Integer _tmp_17;
        if (value.getValid() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.getValid() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, _tmp_17);
        }
        final Integer _tmp_18;
        if (value.getValidVip() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.getValidVip() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, _tmp_18);
        }
        if (value.getViplevel() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, value.getViplevel());
        }
        if (value.getYuanfenhao() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, value.getYuanfenhao());
        }
        // isLike is written as the raw Integer, matching the insert. An update from 0 to 1 stores
        // 1, with no Boolean step in between.
        if (value.isLike() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, value.isLike());
        }
        if (value.getSlogan() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getSlogan());
        }
        if (value.getCatalogid() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getCatalogid());
        }
        if (value.getCatalogname() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getCatalogname());
        }
        if (value.getQq() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getQq());
        }
        if (value.getWx() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getWx());
        }
        if (value.getWhatApps() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getWhatApps());
        }
        if (value.getLine() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getLine());
        }
        if (value.getFacebook() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getFacebook());
        }
        if (value.getGoogle() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getGoogle());
        }
        if (value.getVoice() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getVoice());
        }
        if (value.getAlipay() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getAlipay());
        }
        // Always 0 or 1 here as well, matching the insert, so an update can never set this column
        // to NULL.
        final int _tmp_19;
        _tmp_19 = value.getDiamonduseronlinenotify() ? 1 : 0;
        stmt.bindLong(66, _tmp_19);
        if (value.getVideoprice() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindLong(67, value.getVideoprice());
        }
        if (value.getVoiceprice() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindLong(68, value.getVoiceprice());
        }
        if (value.getTextpricce() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindLong(69, value.getTextpricce());
        }
        if (value.getTopsort() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindLong(70, value.getTopsort());
        }
        if (value.getHotsearch() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindLong(71, value.getHotsearch());
        }
        if (value.getGuildid() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindLong(72, value.getGuildid());
        }
        // The last flag, at 73, takes the same encoding on update. A user whose getQuality()
        // returns null writes NULL over the stored value.
        final Integer _tmp_20;
        if (value.getQuality() == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = value.getQuality() ? 1 : 0;
        }
        if (_tmp_20 == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindLong(73, _tmp_20);
        }
        // From index 74 to 86 the update binds the same 13 text columns as the insert, in the same
        // order, before the extra id parameter.
        if (value.getBackgroundImg() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getBackgroundImg());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getEmail());
        }
        if (value.getFamilyName() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getFamilyName());
        }
        if (value.getGivenName() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getGivenName());
        }
        if (value.getHeaderVideo() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getHeaderVideo());
        }
        if (value.getLocaleCountry() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getLocaleCountry());
        }
        if (value.getLocaleLanguage() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getLocaleLanguage());
        }
        if (value.getSelectedCountry() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, value.getSelectedCountry());
        }
        if (value.getTimezoneid() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindString(82, value.getTimezoneid());
        }
        if (value.getUserCity() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getUserCity());
        }
        if (value.getUserLevel() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, value.getUserLevel());
        }
        if (value.getUserProvince() == null) {
          stmt.bindNull(85);
        } else {
          stmt.bindString(85, value.getUserProvince());
        }
        if (value.getWeibo() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, value.getWeibo());
        }
        // Parameter 87 fills the `id` = ? of the WHERE clause. It reads the same getter as
        // parameter 1, so for an entity with id "u42" the statement sets id to "u42" and updates
        // the row whose id is "u42". A null id binds NULL here, the WHERE clause then matches no
        // row, and nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getId());
        }
      }
    };
  }

  // Writes one user through the insertion adapter inside a transaction on the calling thread,
  // blocking until the statement finishes. A row that clashes on a unique key is replaced.
  // Although only one statement runs, the transaction lets a failure roll back, and when called
  // inside an outer transaction the write becomes part of it.
  @Override
  public void putUser(final UserInfo userInfo) {
    // Lets Room reject this blocking call when it is made from a coroutine context tied to a
    // suspending transaction. It runs before beginTransaction, so a rejected call leaves no
    // transaction open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert binds the entity through the adapter's binder and executes the statement. If it
      // throws, setTransactionSuccessful is skipped, and endTransaction rolls the insert back
      // before the exception reaches the caller.
      __insertionAdapterOfUserInfo.insert(userInfo);
      // Marks the work for commit. It belongs at the end of the try block, after every write has
      // succeeded, because endTransaction commits only a transaction that was marked.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert succeeded. It commits if the transaction was marked and
      // rolls back otherwise, and it always closes the transaction that beginTransaction opened,
      // so a failed call leaves the database unchanged.
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the given user's id, using the same transaction pattern as
  // putUser. handle returns the number of rows deleted, but the count is dropped, so deleting a
  // user that is not stored, or has a null id, completes silently.
  @Override
  public void delete(final UserInfo user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE inside the open transaction. An exception here
      // skips the commit mark and leads to a rollback in the finally block.
      __deletionAdapterOfUserInfo.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row whose id matches the user's id with all of the user's current
  // property values, nulls included. No row is created when none matches, and the affected-row
  // count from handle is discarded, so callers cannot tell a hit from a miss. Only putUser creates
  // rows.
  @Override
  public void update(final UserInfo user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 87 parameters and runs the UPDATE. Because the bind reads every getter, a
      // property changed on the object just before this call is what ends up stored.
      __updateAdapterOfUserInfo.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads one user by id synchronously, blocking the calling thread until the cursor has been read
  // and closed. It runs the same query and the same column-to-constructor mapping as getUser; the
  // two differ only in threading. Any change to the mapping therefore has to be made in both, and
  // in getAllUser, to keep results consistent. Returns null when no row matches.
  @Override
  public UserInfo getUserDe(final String id) {
    // The table is named UserInfo here while the adapters use `userInfo`. SQLite compares table
    // names without regard to case, so both refer to the same table. SELECT * returns every
    // column, and the indices below are found by name, so the physical column order of the table
    // does not matter.
    final String _sql = "select * from UserInfo where id =?";
    // Takes a RoomSQLiteQuery from Room's shared pool with room for one argument. It goes back to
    // the pool in the finally block below. Until then this method owns it; after release it must
    // not be touched, because the pool can hand the same object to another query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite parameters are numbered from 1, hence _argIndex = 1. A null id binds NULL, and `id` =
    // NULL is never true, so getUserDe(null) finds no row and returns null rather than throwing.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // This is the same guard as in the write methods: a blocking read from a context bound to a
    // suspending transaction is rejected before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns its cursor. The false flag asks for the cursor as is rather than
    // a copied one, and null supplies no cancellation signal, since this blocking call has no
    // coroutine that could be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything after the cursor opens sits inside try, so the cursor is closed and the statement
    // released even when a column lookup or a read throws.
    try {
      // Column positions are resolved by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException when a name is absent, so if the result lacks any of the
      // 86 expected columns the whole read fails instead of returning a partly filled user.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAddkfwx = CursorUtil.getColumnIndexOrThrow(_cursor, "addkfwx");
      final int _cursorIndexOfAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "anchor");
      final int _cursorIndexOfApplyanchorstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applyanchorstatus");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "black");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfCustomerServiceid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerServiceid");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfEnableVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "enableVideo");
      final int _cursorIndexOfEnableVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "enableVoice");
      final int _cursorIndexOfFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fansCount");
      final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
      final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
      final int _cursorIndexOfFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "friend");
      final int _cursorIndexOfFriendCount = CursorUtil.getColumnIndexOrThrow(_cursor, "friendCount");
      final int _cursorIndexOfHeaderImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headerImg");
      final int _cursorIndexOfHeaderImgReal = CursorUtil.getColumnIndexOrThrow(_cursor, "headerImgReal");
      final int _cursorIndexOfImLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "imLocked");
      final int _cursorIndexOfImToken = CursorUtil.getColumnIndexOrThrow(_cursor, "imToken");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfKf = CursorUtil.getColumnIndexOrThrow(_cursor, "kf");
      final int _cursorIndexOfSelectedLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedLanguage");
      final int _cursorIndexOfLastcheckAppactive = CursorUtil.getColumnIndexOrThrow(_cursor, "lastcheck_appactive");
      final int _cursorIndexOfLastchecktime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastchecktime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLoginname = CursorUtil.getColumnIndexOrThrow(_cursor, "loginname");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfNewuser = CursorUtil.getColumnIndexOrThrow(_cursor, "newuser");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfPayed = CursorUtil.getColumnIndexOrThrow(_cursor, "payed");
      final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionCode");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfRealpersonauthok = CursorUtil.getColumnIndexOrThrow(_cursor, "realpersonauthok");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfRelationpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "relationpoint");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfShowGift = CursorUtil.getColumnIndexOrThrow(_cursor, "showGift");
      final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTruefaceauthok = CursorUtil.getColumnIndexOrThrow(_cursor, "truefaceauthok");
      final int _cursorIndexOfUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock");
      final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
      final int _cursorIndexOfValidVip = CursorUtil.getColumnIndexOrThrow(_cursor, "validVip");
      final int _cursorIndexOfViplevel = CursorUtil.getColumnIndexOrThrow(_cursor, "viplevel");
      final int _cursorIndexOfYuanfenhao = CursorUtil.getColumnIndexOrThrow(_cursor, "yuanfenhao");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfSlogan = CursorUtil.getColumnIndexOrThrow(_cursor, "slogan");
      final int _cursorIndexOfCatalogid = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogid");
      final int _cursorIndexOfCatalogname = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogname");
      final int _cursorIndexOfQq = CursorUtil.getColumnIndexOrThrow(_cursor, "qq");
      final int _cursorIndexOfWx = CursorUtil.getColumnIndexOrThrow(_cursor, "wx");
      final int _cursorIndexOfWhatApps = CursorUtil.getColumnIndexOrThrow(_cursor, "whatApps");
      final int _cursorIndexOfLine = CursorUtil.getColumnIndexOrThrow(_cursor, "line");
      final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
      final int _cursorIndexOfGoogle = CursorUtil.getColumnIndexOrThrow(_cursor, "google");
      final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
      final int _cursorIndexOfAlipay = CursorUtil.getColumnIndexOrThrow(_cursor, "alipay");
      final int _cursorIndexOfDiamonduseronlinenotify = CursorUtil.getColumnIndexOrThrow(_cursor, "diamonduseronlinenotify");
      final int _cursorIndexOfVideoprice = CursorUtil.getColumnIndexOrThrow(_cursor, "videoprice");
      final int _cursorIndexOfVoiceprice = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceprice");
      final int _cursorIndexOfTextpricce = CursorUtil.getColumnIndexOrThrow(_cursor, "textpricce");
      final int _cursorIndexOfTopsort = CursorUtil.getColumnIndexOrThrow(_cursor, "topsort");
      final int _cursorIndexOfHotsearch = CursorUtil.getColumnIndexOrThrow(_cursor, "hotsearch");
      final int _cursorIndexOfGuildid = CursorUtil.getColumnIndexOrThrow(_cursor, "guildid");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfBackgroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImg");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "familyName");
      final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "givenName");
      final int _cursorIndexOfHeaderVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "headerVideo");
      final int _cursorIndexOfLocaleCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "localeCountry");
      final int _cursorIndexOfLocaleLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "localeLanguage");
      final int _cursorIndexOfSelectedCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCountry");
      final int _cursorIndexOfTimezoneid = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneid");
      final int _cursorIndexOfUserCity = CursorUtil.getColumnIndexOrThrow(_cursor, "userCity");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevel");
      final int _cursorIndexOfUserProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "userProvince");
      final int _cursorIndexOfWeibo = CursorUtil.getColumnIndexOrThrow(_cursor, "weibo");
      // Declared final without a value, so Java's definite-assignment rules check that both
      // branches below assign it exactly once.
      final UserInfo _result;
      // moveToFirst returns false on an empty result, which leads to the null return. Only the
      // first row is read; if several rows ever shared the id, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        // Every nullable column is read the same way. isNull is tested first so that SQL NULL
        // always becomes Java null, whatever the typed getter would return for a NULL cell. This
        // matters most for numbers, since getInt and getDouble return primitives and could not
        // produce null at all.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // Text columns go straight from getString into a String local. An empty string in the row
        // stays an empty string, and only NULL becomes null.
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        // Flags are read back in two steps: the raw integer into _tmp, then into a Boolean. NULL
        // gives null, 0 gives false, and any other integer gives true, so a stored 1 and a stored
        // 5 both read as true. Because the binders write only 0 or 1, a round trip through putUser
        // returns the original Boolean.
        final Boolean _tmpAddkfwx;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAddkfwx)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAddkfwx);
        }
        if(_tmp == null) {
          _tmpAddkfwx = null;
        } else {
          _tmpAddkfwx = _tmp != 0;
        }
        final Boolean _tmpAnchor;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnchor)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAnchor);
        }
        if(_tmp_1 == null) {
          _tmpAnchor = null;
        } else {
          _tmpAnchor = _tmp_1 != 0;
        }
        // applyanchorstatus is text on the way in, so it is read with getString, not with the flag
        // conversion used for the neighbouring anchor column.
        final String _tmpApplyanchorstatus;
        if (_cursor.isNull(_cursorIndexOfApplyanchorstatus)) {
          _tmpApplyanchorstatus = null;
        } else {
          _tmpApplyanchorstatus = _cursor.getString(_cursorIndexOfApplyanchorstatus);
        }
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final Boolean _tmpBlack;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBlack)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfBlack);
        }
        if(_tmp_2 == null) {
          _tmpBlack = null;
        } else {
          _tmpBlack = _tmp_2 != 0;
        }
        final String _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        // createdDate is read back as the exact string that was stored. Nothing here turns it into
        // a date type.
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final String _tmpCustomerServiceid;
        if (_cursor.isNull(_cursorIndexOfCustomerServiceid)) {
          _tmpCustomerServiceid = null;
        } else {
          _tmpCustomerServiceid = _cursor.getString(_cursorIndexOfCustomerServiceid);
        }
        // Decimal columns come back through getDouble and are boxed into Double. A stored 3.5
        // reads as 3.5, and NULL reads as null.
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        final Boolean _tmpEnableVideo;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEnableVideo)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEnableVideo);
        }
        if(_tmp_3 == null) {
          _tmpEnableVideo = null;
        } else {
          _tmpEnableVideo = _tmp_3 != 0;
        }
        final Boolean _tmpEnableVoice;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEnableVoice)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfEnableVoice);
        }
        if(_tmp_4 == null) {
          _tmpEnableVoice = null;
        } else {
          _tmpEnableVoice = _tmp_4 != 0;
        }
        // Integer columns are read with getInt and boxed into Integer, so a stored 1200 reads as
        // 1200. They fill Integer properties, which matches the values the binders stored from
        // Integer getters.
        final Integer _tmpFansCount;
        if (_cursor.isNull(_cursorIndexOfFansCount)) {
          _tmpFansCount = null;
        } else {
          _tmpFansCount = _cursor.getInt(_cursorIndexOfFansCount);
        }
        final Integer _tmpFollowCount;
        if (_cursor.isNull(_cursorIndexOfFollowCount)) {
          _tmpFollowCount = null;
        } else {
          _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
        }
        final Boolean _tmpFollowed;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFollowed)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfFollowed);
        }
        if(_tmp_5 == null) {
          _tmpFollowed = null;
        } else {
          _tmpFollowed = _tmp_5 != 0;
        }
        final Boolean _tmpFriend;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFriend)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfFriend);
        }
        if(_tmp_6 == null) {
          _tmpFriend = null;
        } else {
          _tmpFriend = _tmp_6 != 0;
        }
        final Integer _tmpFriendCount;
        if (_cursor.isNull(_cursorIndexOfFriendCount)) {
          _tmpFriendCount = null;
        } else {
          _tmpFriendCount = _cursor.getInt(_cursorIndexOfFriendCount);
        }
        final String _tmpHeaderImg;
        if (_cursor.isNull(_cursorIndexOfHeaderImg)) {
          _tmpHeaderImg = null;
        } else {
          _tmpHeaderImg = _cursor.getString(_cursorIndexOfHeaderImg);
        }
        final Boolean _tmpHeaderImgReal;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfHeaderImgReal)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfHeaderImgReal);
        }
        if(_tmp_7 == null) {
          _tmpHeaderImgReal = null;
        } else {
          _tmpHeaderImgReal = _tmp_7 != 0;
        }
        final Boolean _tmpImLocked;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfImLocked)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfImLocked);
        }
        if(_tmp_8 == null) {
          _tmpImLocked = null;
        } else {
          _tmpImLocked = _tmp_8 != 0;
        }
        final String _tmpImToken;
        if (_cursor.isNull(_cursorIndexOfImToken)) {
          _tmpImToken = null;
        } else {
          _tmpImToken = _cursor.getString(_cursorIndexOfImToken);
        }
        final String _tmpIp;
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(_cursorIndexOfIp);
        }
        final Boolean _tmpKf;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfKf)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfKf);
        }
        if(_tmp_9 == null) {
          _tmpKf = null;
        } else {
          _tmpKf = _tmp_9 != 0;
        }
        final String _tmpSelectedLanguage;
        if (_cursor.isNull(_cursorIndexOfSelectedLanguage)) {
          _tmpSelectedLanguage = null;
        } else {
          _tmpSelectedLanguage = _cursor.getString(_cursorIndexOfSelectedLanguage);
        }
        final Boolean _tmpLastcheck_appactive;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLastcheckAppactive)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfLastcheckAppactive);
        }
        if(_tmp_10 == null) {
          _tmpLastcheck_appactive = null;
        } else {
          _tmpLastcheck_appactive = _tmp_10 != 0;
        }
        final String _tmpLastchecktime;
        if (_cursor.isNull(_cursorIndexOfLastchecktime)) {
          _tmpLastchecktime = null;
        } else {
          _tmpLastchecktime = _cursor.getString(_cursorIndexOfLastchecktime);
        }
        // latitude and longitude are read into Double locals and passed on separately. The
        // constructor call below receives them in the positions the column list gives them, with
        // loginname between them.
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final String _tmpLoginname;
        if (_cursor.isNull(_cursorIndexOfLoginname)) {
          _tmpLoginname = null;
        } else {
          _tmpLoginname = _cursor.getString(_cursorIndexOfLoginname);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final Boolean _tmpNewuser;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfNewuser)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfNewuser);
        }
        if(_tmp_11 == null) {
          _tmpNewuser = null;
        } else {
          _tmpNewuser = _tmp_11 != 0;
        }
        // online comes back as a String, matching how it is stored. A stored "1" stays "1" and is
        // not read as a flag.
        final String _tmpOnline;
        if (_cursor.isNull(_cursorIndexOfOnline)) {
          _tmpOnline = null;
        } else {
          _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
        }
        final Boolean _tmpPayed;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfPayed)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfPayed);
        }
        if(_tmp_12 == null) {
          _tmpPayed = null;
        } else {
          _tmpPayed = _tmp_12 != 0;
        }
        final String _tmpPromotionCode;
        if (_cursor.isNull(_cursorIndexOfPromotionCode)) {
          _tmpPromotionCode = null;
        } else {
          _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode);
        }
        final String _tmpProvince;
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _tmpProvince = null;
        } else {
          _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        }
        final Boolean _tmpRealpersonauthok;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfRealpersonauthok)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfRealpersonauthok);
        }
        if(_tmp_13 == null) {
          _tmpRealpersonauthok = null;
        } else {
          _tmpRealpersonauthok = _tmp_13 != 0;
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final Double _tmpRelationpoint;
        if (_cursor.isNull(_cursorIndexOfRelationpoint)) {
          _tmpRelationpoint = null;
        } else {
          _tmpRelationpoint = _cursor.getDouble(_cursorIndexOfRelationpoint);
        }
        // sex is an Integer read with getInt, not a flag, so a stored 2 comes back as 2 rather
        // than true.
        final Integer _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        }
        final Boolean _tmpShowGift;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfShowGift)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfShowGift);
        }
        if(_tmp_14 == null) {
          _tmpShowGift = null;
        } else {
          _tmpShowGift = _tmp_14 != 0;
        }
        // star and status are independent nullable integers. Each has its own isNull check, so one
        // can be null while the other holds a number.
        final Integer _tmpStar;
        if (_cursor.isNull(_cursorIndexOfStar)) {
          _tmpStar = null;
        } else {
          _tmpStar = _cursor.getInt(_cursorIndexOfStar);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Boolean _tmpTruefaceauthok;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfTruefaceauthok)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfTruefaceauthok);
        }
        if(_tmp_15 == null) {
          _tmpTruefaceauthok = null;
        } else {
          _tmpTruefaceauthok = _tmp_15 != 0;
        }
        final Boolean _tmpUnlock;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfUnlock)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfUnlock);
        }
        if(_tmp_16 == null) {
          _tmpUnlock = null;
        } else {
          _tmpUnlock = _tmp_16 != 0;
        }
        final Boolean _tmpValid;
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfValid)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfValid);
        }
        if(_tmp_17 == null) {
          _tmpValid = null;
        } else {
          _tmpValid = _tmp_17 != 0;
        }
        final Boolean _tmpValidVip;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfValidVip)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfValidVip);
        }
        if(_tmp_18 == null) {
          _tmpValidVip = null;
        } else {
          _tmpValidVip = _tmp_18 != 0;
        }
        // viplevel is read as a boxed Integer. A NULL cell yields null, never 0, so callers can
        // tell an unset level from level 0.
        final Integer _tmpViplevel;
        if (_cursor.isNull(_cursorIndexOfViplevel)) {
          _tmpViplevel = null;
        } else {
          _tmpViplevel = _cursor.getInt(_cursorIndexOfViplevel);
        }
        final Integer _tmpYuanfenhao;
        if (_cursor.isNull(_cursorIndexOfYuanfenhao)) {
          _tmpYuanfenhao = null;
        } else {
          _tmpYuanfenhao = _cursor.getInt(_cursorIndexOfYuanfenhao);
        }
        // isLike is read as a plain Integer with no Boolean conversion, mirroring how the binders
        // store it. A stored 0 reads back as 0, not as false.
        final Integer _tmpIsLike;
        if (_cursor.isNull(_cursorIndexOfIsLike)) {
          _tmpIsLike = null;
        } else {
          _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
        }
        final String _tmpSlogan;
        if (_cursor.isNull(_cursorIndexOfSlogan)) {
          _tmpSlogan = null;
        } else {
          _tmpSlogan = _cursor.getString(_cursorIndexOfSlogan);
        }
        final String _tmpCatalogid;
        if (_cursor.isNull(_cursorIndexOfCatalogid)) {
          _tmpCatalogid = null;
        } else {
          _tmpCatalogid = _cursor.getString(_cursorIndexOfCatalogid);
        }
        final String _tmpCatalogname;
        if (_cursor.isNull(_cursorIndexOfCatalogname)) {
          _tmpCatalogname = null;
        } else {
          _tmpCatalogname = _cursor.getString(_cursorIndexOfCatalogname);
        }
        final String _tmpQq;
        if (_cursor.isNull(_cursorIndexOfQq)) {
          _tmpQq = null;
        } else {
          _tmpQq = _cursor.getString(_cursorIndexOfQq);
        }
        final String _tmpWx;
        if (_cursor.isNull(_cursorIndexOfWx)) {
          _tmpWx = null;
        } else {
          _tmpWx = _cursor.getString(_cursorIndexOfWx);
        }
        final String _tmpWhatApps;
        if (_cursor.isNull(_cursorIndexOfWhatApps)) {
          _tmpWhatApps = null;
        } else {
          _tmpWhatApps = _cursor.getString(_cursorIndexOfWhatApps);
        }
        final String _tmpLine;
        if (_cursor.isNull(_cursorIndexOfLine)) {
          _tmpLine = null;
        } else {
          _tmpLine = _cursor.getString(_cursorIndexOfLine);
        }
        final String _tmpFacebook;
        if (_cursor.isNull(_cursorIndexOfFacebook)) {
          _tmpFacebook = null;
        } else {
          _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
        }
        final String _tmpGoogle;
        if (_cursor.isNull(_cursorIndexOfGoogle)) {
          _tmpGoogle = null;
        } else {
          _tmpGoogle = _cursor.getString(_cursorIndexOfGoogle);
        }
        final String _tmpVoice;
        if (_cursor.isNull(_cursorIndexOfVoice)) {
          _tmpVoice = null;
        } else {
          _tmpVoice = _cursor.getString(_cursorIndexOfVoice);
        }
        final String _tmpAlipay;
        if (_cursor.isNull(_cursorIndexOfAlipay)) {
          _tmpAlipay = null;
        } else {
          _tmpAlipay = _cursor.getString(_cursorIndexOfAlipay);
        }
        // This column is read without an isNull check and turned into a primitive boolean,
        // matching the binders, which always write 0 or 1. Any nonzero integer gives true, so a
        // stored 1 reads as true and a stored 0 as false.
        final boolean _tmpDiamonduseronlinenotify;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfDiamonduseronlinenotify);
        _tmpDiamonduseronlinenotify = _tmp_19 != 0;
        final Integer _tmpVideoprice;
        if (_cursor.isNull(_cursorIndexOfVideoprice)) {
          _tmpVideoprice = null;
        } else {
          _tmpVideoprice = _cursor.getInt(_cursorIndexOfVideoprice);
        }
        final Integer _tmpVoiceprice;
        if (_cursor.isNull(_cursorIndexOfVoiceprice)) {
          _tmpVoiceprice = null;
        } else {
          _tmpVoiceprice = _cursor.getInt(_cursorIndexOfVoiceprice);
        }
        final Integer _tmpTextpricce;
        if (_cursor.isNull(_cursorIndexOfTextpricce)) {
          _tmpTextpricce = null;
        } else {
          _tmpTextpricce = _cursor.getInt(_cursorIndexOfTextpricce);
        }
        final Integer _tmpTopsort;
        if (_cursor.isNull(_cursorIndexOfTopsort)) {
          _tmpTopsort = null;
        } else {
          _tmpTopsort = _cursor.getInt(_cursorIndexOfTopsort);
        }
        final Integer _tmpHotsearch;
        if (_cursor.isNull(_cursorIndexOfHotsearch)) {
          _tmpHotsearch = null;
        } else {
          _tmpHotsearch = _cursor.getInt(_cursorIndexOfHotsearch);
        }
        final Integer _tmpGuildid;
        if (_cursor.isNull(_cursorIndexOfGuildid)) {
          _tmpGuildid = null;
        } else {
          _tmpGuildid = _cursor.getInt(_cursorIndexOfGuildid);
        }
        // quality is the last flag to be converted, using its own two locals. NULL gives null, and
        // a stored 0 gives false.
        final Boolean _tmpQuality;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfQuality);
        }
        if(_tmp_20 == null) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _tmp_20 != 0;
        }
        // The last 13 columns are read as text, in the same order the insert binds them, and each
        // becomes null only when the cell is NULL.
        final String _tmpBackgroundImg;
        if (_cursor.isNull(_cursorIndexOfBackgroundImg)) {
          _tmpBackgroundImg = null;
        } else {
          _tmpBackgroundImg = _cursor.getString(_cursorIndexOfBackgroundImg);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFamilyName;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamilyName = null;
        } else {
          _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        }
        final String _tmpGivenName;
        if (_cursor.isNull(_cursorIndexOfGivenName)) {
          _tmpGivenName = null;
        } else {
          _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
        }
        final String _tmpHeaderVideo;
        if (_cursor.isNull(_cursorIndexOfHeaderVideo)) {
          _tmpHeaderVideo = null;
        } else {
          _tmpHeaderVideo = _cursor.getString(_cursorIndexOfHeaderVideo);
        }
        final String _tmpLocaleCountry;
        if (_cursor.isNull(_cursorIndexOfLocaleCountry)) {
          _tmpLocaleCountry = null;
        } else {
          _tmpLocaleCountry = _cursor.getString(_cursorIndexOfLocaleCountry);
        }
        final String _tmpLocaleLanguage;
        if (_cursor.isNull(_cursorIndexOfLocaleLanguage)) {
          _tmpLocaleLanguage = null;
        } else {
          _tmpLocaleLanguage = _cursor.getString(_cursorIndexOfLocaleLanguage);
        }
        final String _tmpSelectedCountry;
        if (_cursor.isNull(_cursorIndexOfSelectedCountry)) {
          _tmpSelectedCountry = null;
        } else {
          _tmpSelectedCountry = _cursor.getString(_cursorIndexOfSelectedCountry);
        }
        final String _tmpTimezoneid;
        if (_cursor.isNull(_cursorIndexOfTimezoneid)) {
          _tmpTimezoneid = null;
        } else {
          _tmpTimezoneid = _cursor.getString(_cursorIndexOfTimezoneid);
        }
        final String _tmpUserCity;
        if (_cursor.isNull(_cursorIndexOfUserCity)) {
          _tmpUserCity = null;
        } else {
          _tmpUserCity = _cursor.getString(_cursorIndexOfUserCity);
        }
        final String _tmpUserLevel;
        if (_cursor.isNull(_cursorIndexOfUserLevel)) {
          _tmpUserLevel = null;
        } else {
          _tmpUserLevel = _cursor.getString(_cursorIndexOfUserLevel);
        }
        final String _tmpUserProvince;
        if (_cursor.isNull(_cursorIndexOfUserProvince)) {
          _tmpUserProvince = null;
        } else {
          _tmpUserProvince = _cursor.getString(_cursorIndexOfUserProvince);
        }
        final String _tmpWeibo;
        if (_cursor.isNull(_cursorIndexOfWeibo)) {
          _tmpWeibo = null;
        } else {
          _tmpWeibo = _cursor.getString(_cursorIndexOfWeibo);
        }
        // Builds the user from the 86 locals in the constructor's parameter order, which is the
        // column order of the insert statement. Arguments are matched by position, not by name. A
        // mismatch between this list and the UserInfo constructor silently swaps values whenever
        // two neighbouring parameters share a type, such as two Strings.
        _result = new UserInfo(_tmpId,_tmpNickname,_tmpUsername,_tmpAlias,_tmpAddkfwx,_tmpAnchor,_tmpApplyanchorstatus,_tmpBirthday,_tmpBlack,_tmpChannel,_tmpCity,_tmpCountry,_tmpCreatedDate,_tmpCustomerServiceid,_tmpDistance,_tmpEnableVideo,_tmpEnableVoice,_tmpFansCount,_tmpFollowCount,_tmpFollowed,_tmpFriend,_tmpFriendCount,_tmpHeaderImg,_tmpHeaderImgReal,_tmpImLocked,_tmpImToken,_tmpIp,_tmpKf,_tmpSelectedLanguage,_tmpLastcheck_appactive,_tmpLastchecktime,_tmpLatitude,_tmpLoginname,_tmpLongitude,_tmpMobile,_tmpNewuser,_tmpOnline,_tmpPayed,_tmpPromotionCode,_tmpProvince,_tmpRealpersonauthok,_tmpRegion,_tmpRelationpoint,_tmpSex,_tmpShowGift,_tmpStar,_tmpStatus,_tmpTruefaceauthok,_tmpUnlock,_tmpValid,_tmpValidVip,_tmpViplevel,_tmpYuanfenhao,_tmpIsLike,_tmpSlogan,_tmpCatalogid,_tmpCatalogname,_tmpQq,_tmpWx,_tmpWhatApps,_tmpLine,_tmpFacebook,_tmpGoogle,_tmpVoice,_tmpAlipay,_tmpDiamonduseronlinenotify,_tmpVideoprice,_tmpVoiceprice,_tmpTextpricce,_tmpTopsort,_tmpHotsearch,_tmpGuildid,_tmpQuality,_tmpBackgroundImg,_tmpEmail,_tmpFamilyName,_tmpGivenName,_tmpHeaderVideo,_tmpLocaleCountry,_tmpLocaleLanguage,_tmpSelectedCountry,_tmpTimezoneid,_tmpUserCity,_tmpUserLevel,_tmpUserProvince,_tmpWeibo);
      } else {
        // No matching row yields null rather than an exception, so callers must handle a missing
        // user.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor first and then returns the query object to the pool. Both steps run on
      // every path out of the try, including the return above and any exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending form of getUserDe: same SQL, same binding of id and same row mapping, but the query
  // runs inside a Callable handed to CoroutinesRoom.execute instead of on the calling thread. Seen
  // from Java, it takes the coroutine's Continuation and returns Object, which holds either the
  // finished result or the marker meaning the call has suspended. The eventual result is the
  // matching user or null.
  @Override
  public Object getUser(final String id, final Continuation<? super UserInfo> $completion) {
    final String _sql = "select * from UserInfo where id =?";
    // The query is taken from the pool and bound on the caller's side, before the Callable exists.
    // The Callable later reads this already-bound query, so binding has to happen first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL here as well, so the suspended call resumes with null rather than
    // failing.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Creates a fresh CancellationSignal for each call and hands it to CoroutinesRoom.execute
    // together with the continuation, so the library can link cancellation of the calling
    // coroutine to this query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the Callable without a transaction, which a single SELECT does not
    // need. CoroutinesRoom.execute suspends the caller until the Callable returns a value or
    // throws, then resumes it with that value or exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserInfo>() {
      @Override
      public UserInfo call() throws Exception {
        // The Callable owns the query from here on. Its finally block closes the cursor and
        // releases the statement, so the release happens wherever the Callable runs, not on the
        // caller's side.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name each time the Callable runs. A missing column
          // throws IllegalArgumentException, which reaches the suspended caller as the failure of
          // getUser.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfAddkfwx = CursorUtil.getColumnIndexOrThrow(_cursor, "addkfwx");
          final int _cursorIndexOfAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "anchor");
          final int _cursorIndexOfApplyanchorstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applyanchorstatus");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "black");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfCustomerServiceid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerServiceid");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfEnableVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "enableVideo");
          final int _cursorIndexOfEnableVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "enableVoice");
          final int _cursorIndexOfFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fansCount");
          final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
          final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
          final int _cursorIndexOfFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "friend");
          final int _cursorIndexOfFriendCount = CursorUtil.getColumnIndexOrThrow(_cursor, "friendCount");
          final int _cursorIndexOfHeaderImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headerImg");
          final int _cursorIndexOfHeaderImgReal = CursorUtil.getColumnIndexOrThrow(_cursor, "headerImgReal");
          final int _cursorIndexOfImLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "imLocked");
          final int _cursorIndexOfImToken = CursorUtil.getColumnIndexOrThrow(_cursor, "imToken");
          final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
          final int _cursorIndexOfKf = CursorUtil.getColumnIndexOrThrow(_cursor, "kf");
          final int _cursorIndexOfSelectedLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedLanguage");
          final int _cursorIndexOfLastcheckAppactive = CursorUtil.getColumnIndexOrThrow(_cursor, "lastcheck_appactive");
          final int _cursorIndexOfLastchecktime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastchecktime");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLoginname = CursorUtil.getColumnIndexOrThrow(_cursor, "loginname");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfNewuser = CursorUtil.getColumnIndexOrThrow(_cursor, "newuser");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfPayed = CursorUtil.getColumnIndexOrThrow(_cursor, "payed");
          final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionCode");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfRealpersonauthok = CursorUtil.getColumnIndexOrThrow(_cursor, "realpersonauthok");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfRelationpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "relationpoint");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfShowGift = CursorUtil.getColumnIndexOrThrow(_cursor, "showGift");
          final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTruefaceauthok = CursorUtil.getColumnIndexOrThrow(_cursor, "truefaceauthok");
          final int _cursorIndexOfUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock");
          final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
          final int _cursorIndexOfValidVip = CursorUtil.getColumnIndexOrThrow(_cursor, "validVip");
          final int _cursorIndexOfViplevel = CursorUtil.getColumnIndexOrThrow(_cursor, "viplevel");
          final int _cursorIndexOfYuanfenhao = CursorUtil.getColumnIndexOrThrow(_cursor, "yuanfenhao");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
          final int _cursorIndexOfSlogan = CursorUtil.getColumnIndexOrThrow(_cursor, "slogan");
          final int _cursorIndexOfCatalogid = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogid");
          final int _cursorIndexOfCatalogname = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogname");
          final int _cursorIndexOfQq = CursorUtil.getColumnIndexOrThrow(_cursor, "qq");
          final int _cursorIndexOfWx = CursorUtil.getColumnIndexOrThrow(_cursor, "wx");
          final int _cursorIndexOfWhatApps = CursorUtil.getColumnIndexOrThrow(_cursor, "whatApps");
          final int _cursorIndexOfLine = CursorUtil.getColumnIndexOrThrow(_cursor, "line");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
          final int _cursorIndexOfGoogle = CursorUtil.getColumnIndexOrThrow(_cursor, "google");
          final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
          final int _cursorIndexOfAlipay = CursorUtil.getColumnIndexOrThrow(_cursor, "alipay");
          final int _cursorIndexOfDiamonduseronlinenotify = CursorUtil.getColumnIndexOrThrow(_cursor, "diamonduseronlinenotify");
          final int _cursorIndexOfVideoprice = CursorUtil.getColumnIndexOrThrow(_cursor, "videoprice");
          final int _cursorIndexOfVoiceprice = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceprice");
          final int _cursorIndexOfTextpricce = CursorUtil.getColumnIndexOrThrow(_cursor, "textpricce");
          final int _cursorIndexOfTopsort = CursorUtil.getColumnIndexOrThrow(_cursor, "topsort");
          final int _cursorIndexOfHotsearch = CursorUtil.getColumnIndexOrThrow(_cursor, "hotsearch");
          final int _cursorIndexOfGuildid = CursorUtil.getColumnIndexOrThrow(_cursor, "guildid");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfBackgroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImg");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "familyName");
          final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "givenName");
          final int _cursorIndexOfHeaderVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "headerVideo");
          final int _cursorIndexOfLocaleCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "localeCountry");
          final int _cursorIndexOfLocaleLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "localeLanguage");
          final int _cursorIndexOfSelectedCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCountry");
          final int _cursorIndexOfTimezoneid = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneid");
          final int _cursorIndexOfUserCity = CursorUtil.getColumnIndexOrThrow(_cursor, "userCity");
          final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevel");
          final int _cursorIndexOfUserProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "userProvince");
          final int _cursorIndexOfWeibo = CursorUtil.getColumnIndexOrThrow(_cursor, "weibo");
          final UserInfo _result;
          // An empty result gives a null user. When rows exist, only the first one is mapped.
          if(_cursor.moveToFirst()) {
            // Each text column is read with an isNull check first, so an empty string and NULL
            // stay distinct in the returned user, just as in getUserDe.
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            // Flag columns use the same two-step conversion as the blocking read: NULL gives null,
            // 0 gives false, and any other integer gives true.
            final Boolean _tmpAddkfwx;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAddkfwx)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAddkfwx);
            }
            if(_tmp == null) {
              _tmpAddkfwx = null;
            } else {
              _tmpAddkfwx = _tmp != 0;
            }
            final Boolean _tmpAnchor;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnchor)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAnchor);
            }
            if(_tmp_1 == null) {
              _tmpAnchor = null;
            } else {
              _tmpAnchor = _tmp_1 != 0;
            }
            final String _tmpApplyanchorstatus;
            if (_cursor.isNull(_cursorIndexOfApplyanchorstatus)) {
              _tmpApplyanchorstatus = null;
            } else {
              _tmpApplyanchorstatus = _cursor.getString(_cursorIndexOfApplyanchorstatus);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final Boolean _tmpBlack;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBlack)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBlack);
            }
            if(_tmp_2 == null) {
              _tmpBlack = null;
            } else {
              _tmpBlack = _tmp_2 != 0;
            }
            final String _tmpChannel;
            if (_cursor.isNull(_cursorIndexOfChannel)) {
              _tmpChannel = null;
            } else {
              _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpCustomerServiceid;
            if (_cursor.isNull(_cursorIndexOfCustomerServiceid)) {
              _tmpCustomerServiceid = null;
            } else {
              _tmpCustomerServiceid = _cursor.getString(_cursorIndexOfCustomerServiceid);
            }
            // distance is read with getDouble only when the cell is not NULL. A stored 0.0
            // therefore reads as 0.0 and is not confused with a missing distance.
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final Boolean _tmpEnableVideo;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEnableVideo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfEnableVideo);
            }
            if(_tmp_3 == null) {
              _tmpEnableVideo = null;
            } else {
              _tmpEnableVideo = _tmp_3 != 0;
            }
            final Boolean _tmpEnableVoice;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEnableVoice)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfEnableVoice);
            }
            if(_tmp_4 == null) {
              _tmpEnableVoice = null;
            } else {
              _tmpEnableVoice = _tmp_4 != 0;
            }
            // Count columns are boxed Integers. A NULL fansCount reads as null, not 0, so callers
            // can tell an unknown count from zero.
            final Integer _tmpFansCount;
            if (_cursor.isNull(_cursorIndexOfFansCount)) {
              _tmpFansCount = null;
            } else {
              _tmpFansCount = _cursor.getInt(_cursorIndexOfFansCount);
            }
            final Integer _tmpFollowCount;
            if (_cursor.isNull(_cursorIndexOfFollowCount)) {
              _tmpFollowCount = null;
            } else {
              _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
            }
            final Boolean _tmpFollowed;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFollowed)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFollowed);
            }
            if(_tmp_5 == null) {
              _tmpFollowed = null;
            } else {
              _tmpFollowed = _tmp_5 != 0;
            }
            final Boolean _tmpFriend;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFriend)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfFriend);
            }
            if(_tmp_6 == null) {
              _tmpFriend = null;
            } else {
              _tmpFriend = _tmp_6 != 0;
            }
            final Integer _tmpFriendCount;
            if (_cursor.isNull(_cursorIndexOfFriendCount)) {
              _tmpFriendCount = null;
            } else {
              _tmpFriendCount = _cursor.getInt(_cursorIndexOfFriendCount);
            }
            final String _tmpHeaderImg;
            if (_cursor.isNull(_cursorIndexOfHeaderImg)) {
              _tmpHeaderImg = null;
            } else {
              _tmpHeaderImg = _cursor.getString(_cursorIndexOfHeaderImg);
            }
            final Boolean _tmpHeaderImgReal;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHeaderImgReal)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHeaderImgReal);
            }
            if(_tmp_7 == null) {
              _tmpHeaderImgReal = null;
            } else {
              _tmpHeaderImgReal = _tmp_7 != 0;
            }
            final Boolean _tmpImLocked;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfImLocked)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfImLocked);
            }
            if(_tmp_8 == null) {
              _tmpImLocked = null;
            } else {
              _tmpImLocked = _tmp_8 != 0;
            }
            final String _tmpImToken;
            if (_cursor.isNull(_cursorIndexOfImToken)) {
              _tmpImToken = null;
            } else {
              _tmpImToken = _cursor.getString(_cursorIndexOfImToken);
            }
            final String _tmpIp;
            if (_cursor.isNull(_cursorIndexOfIp)) {
              _tmpIp = null;
            } else {
              _tmpIp = _cursor.getString(_cursorIndexOfIp);
            }
            final Boolean _tmpKf;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfKf)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfKf);
            }
            if(_tmp_9 == null) {
              _tmpKf = null;
            } else {
              _tmpKf = _tmp_9 != 0;
            }
            final String _tmpSelectedLanguage;
            if (_cursor.isNull(_cursorIndexOfSelectedLanguage)) {
              _tmpSelectedLanguage = null;
            } else {
              _tmpSelectedLanguage = _cursor.getString(_cursorIndexOfSelectedLanguage);
            }
            final Boolean _tmpLastcheck_appactive;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastcheckAppactive)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfLastcheckAppactive);
            }
            if(_tmp_10 == null) {
              _tmpLastcheck_appactive = null;
            } else {
              _tmpLastcheck_appactive = _tmp_10 != 0;
            }
            final String _tmpLastchecktime;
            if (_cursor.isNull(_cursorIndexOfLastchecktime)) {
              _tmpLastchecktime = null;
            } else {
              _tmpLastchecktime = _cursor.getString(_cursorIndexOfLastchecktime);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final String _tmpLoginname;
            if (_cursor.isNull(_cursorIndexOfLoginname)) {
              _tmpLoginname = null;
            } else {
              _tmpLoginname = _cursor.getString(_cursorIndexOfLoginname);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final Boolean _tmpNewuser;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfNewuser)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfNewuser);
            }
            if(_tmp_11 == null) {
              _tmpNewuser = null;
            } else {
              _tmpNewuser = _tmp_11 != 0;
            }
            final String _tmpOnline;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmpOnline = null;
            } else {
              _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
            }
            final Boolean _tmpPayed;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPayed)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfPayed);
            }
            if(_tmp_12 == null) {
              _tmpPayed = null;
            } else {
              _tmpPayed = _tmp_12 != 0;
            }
            final String _tmpPromotionCode;
            if (_cursor.isNull(_cursorIndexOfPromotionCode)) {
              _tmpPromotionCode = null;
            } else {
              _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final Boolean _tmpRealpersonauthok;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfRealpersonauthok)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfRealpersonauthok);
            }
            if(_tmp_13 == null) {
              _tmpRealpersonauthok = null;
            } else {
              _tmpRealpersonauthok = _tmp_13 != 0;
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final Double _tmpRelationpoint;
            if (_cursor.isNull(_cursorIndexOfRelationpoint)) {
              _tmpRelationpoint = null;
            } else {
              _tmpRelationpoint = _cursor.getDouble(_cursorIndexOfRelationpoint);
            }
            // sex is read as an Integer, unchanged from the stored number.
            final Integer _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            }
            final Boolean _tmpShowGift;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfShowGift)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfShowGift);
            }
            if(_tmp_14 == null) {
              _tmpShowGift = null;
            } else {
              _tmpShowGift = _tmp_14 != 0;
            }
            final Integer _tmpStar;
            if (_cursor.isNull(_cursorIndexOfStar)) {
              _tmpStar = null;
            } else {
              _tmpStar = _cursor.getInt(_cursorIndexOfStar);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Boolean _tmpTruefaceauthok;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfTruefaceauthok)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfTruefaceauthok);
            }
            if(_tmp_15 == null) {
              _tmpTruefaceauthok = null;
            } else {
              _tmpTruefaceauthok = _tmp_15 != 0;
            }
            final Boolean _tmpUnlock;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfUnlock)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfUnlock);
            }
            if(_tmp_16 == null) {
              _tmpUnlock = null;
            } else {
              _tmpUnlock = _tmp_16 != 0;
            }
            final Boolean _tmpValid;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfValid)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfValid);
            }
            if(_tmp_17 == null) {
              _tmpValid = null;
            } else {
              _tmpValid = _tmp_17 != 0;
            }
            final Boolean _tmpValidVip;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfValidVip)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfValidVip);
            }
            if(_tmp_18 == null) {
              _tmpValidVip = null;
            } else {
              _tmpValidVip = _tmp_18 != 0;
            }
            final Integer _tmpViplevel;
            if (_cursor.isNull(_cursorIndexOfViplevel)) {
              _tmpViplevel = null;
            } else {
              _tmpViplevel = _cursor.getInt(_cursorIndexOfViplevel);
            }
            final Integer _tmpYuanfenhao;
            if (_cursor.isNull(_cursorIndexOfYuanfenhao)) {
              _tmpYuanfenhao = null;
            } else {
              _tmpYuanfenhao = _cursor.getInt(_cursorIndexOfYuanfenhao);
            }
            // isLike keeps its raw integer value here too, so 3 stays 3.
            final Integer _tmpIsLike;
            if (_cursor.isNull(_cursorIndexOfIsLike)) {
              _tmpIsLike = null;
            } else {
              _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
            }
            final String _tmpSlogan;
            if (_cursor.isNull(_cursorIndexOfSlogan)) {
              _tmpSlogan = null;
            } else {
              _tmpSlogan = _cursor.getString(_cursorIndexOfSlogan);
            }
            final String _tmpCatalogid;
            if (_cursor.isNull(_cursorIndexOfCatalogid)) {
              _tmpCatalogid = null;
            } else {
              _tmpCatalogid = _cursor.getString(_cursorIndexOfCatalogid);
            }
            final String _tmpCatalogname;
            if (_cursor.isNull(_cursorIndexOfCatalogname)) {
              _tmpCatalogname = null;
            } else {
              _tmpCatalogname = _cursor.getString(_cursorIndexOfCatalogname);
            }
            final String _tmpQq;
            if (_cursor.isNull(_cursorIndexOfQq)) {
              _tmpQq = null;
            } else {
              _tmpQq = _cursor.getString(_cursorIndexOfQq);
            }
            final String _tmpWx;
            if (_cursor.isNull(_cursorIndexOfWx)) {
              _tmpWx = null;
            } else {
              _tmpWx = _cursor.getString(_cursorIndexOfWx);
            }
            final String _tmpWhatApps;
            if (_cursor.isNull(_cursorIndexOfWhatApps)) {
              _tmpWhatApps = null;
            } else {
              _tmpWhatApps = _cursor.getString(_cursorIndexOfWhatApps);
            }
            final String _tmpLine;
            if (_cursor.isNull(_cursorIndexOfLine)) {
              _tmpLine = null;
            } else {
              _tmpLine = _cursor.getString(_cursorIndexOfLine);
            }
            final String _tmpFacebook;
            if (_cursor.isNull(_cursorIndexOfFacebook)) {
              _tmpFacebook = null;
            } else {
              _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
            }
            final String _tmpGoogle;
            if (_cursor.isNull(_cursorIndexOfGoogle)) {
              _tmpGoogle = null;
            } else {
              _tmpGoogle = _cursor.getString(_cursorIndexOfGoogle);
            }
            final String _tmpVoice;
            if (_cursor.isNull(_cursorIndexOfVoice)) {
              _tmpVoice = null;
            } else {
              _tmpVoice = _cursor.getString(_cursorIndexOfVoice);
            }
            final String _tmpAlipay;
            if (_cursor.isNull(_cursorIndexOfAlipay)) {
              _tmpAlipay = null;
            } else {
              _tmpAlipay = _cursor.getString(_cursorIndexOfAlipay);
            }
            // This flag is read without an isNull check into a primitive boolean, the same as in
            // the other two reads, so it is the one column that never yields null.
            final boolean _tmpDiamonduseronlinenotify;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfDiamonduseronlinenotify);
            _tmpDiamonduseronlinenotify = _tmp_19 != 0;
            final Integer _tmpVideoprice;
            if (_cursor.isNull(_cursorIndexOfVideoprice)) {
              _tmpVideoprice = null;
            } else {
              _tmpVideoprice = _cursor.getInt(_cursorIndexOfVideoprice);
            }
            final Integer _tmpVoiceprice;
            if (_cursor.isNull(_cursorIndexOfVoiceprice)) {
              _tmpVoiceprice = null;
            } else {
              _tmpVoiceprice = _cursor.getInt(_cursorIndexOfVoiceprice);
            }
            final Integer _tmpTextpricce;
            if (_cursor.isNull(_cursorIndexOfTextpricce)) {
              _tmpTextpricce = null;
            } else {
              _tmpTextpricce = _cursor.getInt(_cursorIndexOfTextpricce);
            }
            final Integer _tmpTopsort;
            if (_cursor.isNull(_cursorIndexOfTopsort)) {
              _tmpTopsort = null;
            } else {
              _tmpTopsort = _cursor.getInt(_cursorIndexOfTopsort);
            }
            final Integer _tmpHotsearch;
            if (_cursor.isNull(_cursorIndexOfHotsearch)) {
              _tmpHotsearch = null;
            } else {
              _tmpHotsearch = _cursor.getInt(_cursorIndexOfHotsearch);
            }
            final Integer _tmpGuildid;
            if (_cursor.isNull(_cursorIndexOfGuildid)) {
              _tmpGuildid = null;
            } else {
              _tmpGuildid = _cursor.getInt(_cursorIndexOfGuildid);
            }
            // quality goes through the same NULL/0/nonzero conversion as the other nullable flags.
            final Boolean _tmpQuality;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfQuality)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfQuality);
            }
            if(_tmp_20 == null) {
              _tmpQuality = null;
            } else {
              _tmpQuality = _tmp_20 != 0;
            }
            final String _tmpBackgroundImg;
            if (_cursor.isNull(_cursorIndexOfBackgroundImg)) {
              _tmpBackgroundImg = null;
            } else {
              _tmpBackgroundImg = _cursor.getString(_cursorIndexOfBackgroundImg);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFamilyName;
            if (_cursor.isNull(_cursorIndexOfFamilyName)) {
              _tmpFamilyName = null;
            } else {
              _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
            }
            final String _tmpGivenName;
            if (_cursor.isNull(_cursorIndexOfGivenName)) {
              _tmpGivenName = null;
            } else {
              _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
            }
            final String _tmpHeaderVideo;
            if (_cursor.isNull(_cursorIndexOfHeaderVideo)) {
              _tmpHeaderVideo = null;
            } else {
              _tmpHeaderVideo = _cursor.getString(_cursorIndexOfHeaderVideo);
            }
            final String _tmpLocaleCountry;
            if (_cursor.isNull(_cursorIndexOfLocaleCountry)) {
              _tmpLocaleCountry = null;
            } else {
              _tmpLocaleCountry = _cursor.getString(_cursorIndexOfLocaleCountry);
            }
            final String _tmpLocaleLanguage;
            if (_cursor.isNull(_cursorIndexOfLocaleLanguage)) {
              _tmpLocaleLanguage = null;
            } else {
              _tmpLocaleLanguage = _cursor.getString(_cursorIndexOfLocaleLanguage);
            }
            final String _tmpSelectedCountry;
            if (_cursor.isNull(_cursorIndexOfSelectedCountry)) {
              _tmpSelectedCountry = null;
            } else {
              _tmpSelectedCountry = _cursor.getString(_cursorIndexOfSelectedCountry);
            }
            final String _tmpTimezoneid;
            if (_cursor.isNull(_cursorIndexOfTimezoneid)) {
              _tmpTimezoneid = null;
            } else {
              _tmpTimezoneid = _cursor.getString(_cursorIndexOfTimezoneid);
            }
            final String _tmpUserCity;
            if (_cursor.isNull(_cursorIndexOfUserCity)) {
              _tmpUserCity = null;
            } else {
              _tmpUserCity = _cursor.getString(_cursorIndexOfUserCity);
            }
            final String _tmpUserLevel;
            if (_cursor.isNull(_cursorIndexOfUserLevel)) {
              _tmpUserLevel = null;
            } else {
              _tmpUserLevel = _cursor.getString(_cursorIndexOfUserLevel);
            }
            final String _tmpUserProvince;
            if (_cursor.isNull(_cursorIndexOfUserProvince)) {
              _tmpUserProvince = null;
            } else {
              _tmpUserProvince = _cursor.getString(_cursorIndexOfUserProvince);
            }
            final String _tmpWeibo;
            if (_cursor.isNull(_cursorIndexOfWeibo)) {
              _tmpWeibo = null;
            } else {
              _tmpWeibo = _cursor.getString(_cursorIndexOfWeibo);
            }
            // The constructor arguments follow the same positional order as in getUserDe. Both
            // lists must change together with the UserInfo constructor, or one read path would
            // fill fields differently from the other.
            _result = new UserInfo(_tmpId,_tmpNickname,_tmpUsername,_tmpAlias,_tmpAddkfwx,_tmpAnchor,_tmpApplyanchorstatus,_tmpBirthday,_tmpBlack,_tmpChannel,_tmpCity,_tmpCountry,_tmpCreatedDate,_tmpCustomerServiceid,_tmpDistance,_tmpEnableVideo,_tmpEnableVoice,_tmpFansCount,_tmpFollowCount,_tmpFollowed,_tmpFriend,_tmpFriendCount,_tmpHeaderImg,_tmpHeaderImgReal,_tmpImLocked,_tmpImToken,_tmpIp,_tmpKf,_tmpSelectedLanguage,_tmpLastcheck_appactive,_tmpLastchecktime,_tmpLatitude,_tmpLoginname,_tmpLongitude,_tmpMobile,_tmpNewuser,_tmpOnline,_tmpPayed,_tmpPromotionCode,_tmpProvince,_tmpRealpersonauthok,_tmpRegion,_tmpRelationpoint,_tmpSex,_tmpShowGift,_tmpStar,_tmpStatus,_tmpTruefaceauthok,_tmpUnlock,_tmpValid,_tmpValidVip,_tmpViplevel,_tmpYuanfenhao,_tmpIsLike,_tmpSlogan,_tmpCatalogid,_tmpCatalogname,_tmpQq,_tmpWx,_tmpWhatApps,_tmpLine,_tmpFacebook,_tmpGoogle,_tmpVoice,_tmpAlipay,_tmpDiamonduseronlinenotify,_tmpVideoprice,_tmpVoiceprice,_tmpTextpricce,_tmpTopsort,_tmpHotsearch,_tmpGuildid,_tmpQuality,_tmpBackgroundImg,_tmpEmail,_tmpFamilyName,_tmpGivenName,_tmpHeaderVideo,_tmpLocaleCountry,_tmpLocaleLanguage,_tmpSelectedCountry,_tmpTimezoneid,_tmpUserCity,_tmpUserLevel,_tmpUserProvince,_tmpWeibo);
          } else {
            _result = null;
          }
          // Returning from the Callable resumes the suspended caller with this value; the finally
          // block runs first.
          return _result;
        } finally {
          // The cursor is closed and the query returned to the pool on every exit from the
          // Callable, so a failing read leaves neither of them held.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and yields every stored user as a list, mapping each row exactly like getUser. There
  // is no ORDER BY, so the list follows whatever order SQLite returns, and callers should not rely
  // on it. An empty table gives an empty list, never null.
  @Override
  public Object getAllUser(final Continuation<? super List<UserInfo>> $completion) {
    final String _sql = "select * from UserInfo";
    // Zero arguments: the query has no placeholders, so nothing is bound before execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A new cancellation signal for this call, passed to CoroutinesRoom.execute with the
    // continuation in the same way as in getUser.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the whole read, cursor and list building included, inside the Callable without a
    // transaction. The caller resumes only once the complete list exists or an exception has been
    // thrown.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserInfo>>() {
      @Override
      public List<UserInfo> call() throws Exception {
        // Opens the cursor over every row of the table. It stays open through the loop and is
        // closed only in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up once, before the loop, and reused for every row. That holds
          // because all rows of one cursor have the same columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfAddkfwx = CursorUtil.getColumnIndexOrThrow(_cursor, "addkfwx");
          final int _cursorIndexOfAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "anchor");
          final int _cursorIndexOfApplyanchorstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applyanchorstatus");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "black");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfCustomerServiceid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerServiceid");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfEnableVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "enableVideo");
          final int _cursorIndexOfEnableVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "enableVoice");
          final int _cursorIndexOfFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fansCount");
          final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
          final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
          final int _cursorIndexOfFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "friend");
          final int _cursorIndexOfFriendCount = CursorUtil.getColumnIndexOrThrow(_cursor, "friendCount");
          final int _cursorIndexOfHeaderImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headerImg");
          final int _cursorIndexOfHeaderImgReal = CursorUtil.getColumnIndexOrThrow(_cursor, "headerImgReal");
          final int _cursorIndexOfImLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "imLocked");
          final int _cursorIndexOfImToken = CursorUtil.getColumnIndexOrThrow(_cursor, "imToken");
          final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
          final int _cursorIndexOfKf = CursorUtil.getColumnIndexOrThrow(_cursor, "kf");
          final int _cursorIndexOfSelectedLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedLanguage");
          final int _cursorIndexOfLastcheckAppactive = CursorUtil.getColumnIndexOrThrow(_cursor, "lastcheck_appactive");
          final int _cursorIndexOfLastchecktime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastchecktime");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLoginname = CursorUtil.getColumnIndexOrThrow(_cursor, "loginname");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfNewuser = CursorUtil.getColumnIndexOrThrow(_cursor, "newuser");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfPayed = CursorUtil.getColumnIndexOrThrow(_cursor, "payed");
          final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionCode");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfRealpersonauthok = CursorUtil.getColumnIndexOrThrow(_cursor, "realpersonauthok");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfRelationpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "relationpoint");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfShowGift = CursorUtil.getColumnIndexOrThrow(_cursor, "showGift");
          final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTruefaceauthok = CursorUtil.getColumnIndexOrThrow(_cursor, "truefaceauthok");
          final int _cursorIndexOfUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock");
          final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
          final int _cursorIndexOfValidVip = CursorUtil.getColumnIndexOrThrow(_cursor, "validVip");
          final int _cursorIndexOfViplevel = CursorUtil.getColumnIndexOrThrow(_cursor, "viplevel");
          final int _cursorIndexOfYuanfenhao = CursorUtil.getColumnIndexOrThrow(_cursor, "yuanfenhao");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
          final int _cursorIndexOfSlogan = CursorUtil.getColumnIndexOrThrow(_cursor, "slogan");
          final int _cursorIndexOfCatalogid = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogid");
          final int _cursorIndexOfCatalogname = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogname");
          final int _cursorIndexOfQq = CursorUtil.getColumnIndexOrThrow(_cursor, "qq");
          final int _cursorIndexOfWx = CursorUtil.getColumnIndexOrThrow(_cursor, "wx");
          final int _cursorIndexOfWhatApps = CursorUtil.getColumnIndexOrThrow(_cursor, "whatApps");
          final int _cursorIndexOfLine = CursorUtil.getColumnIndexOrThrow(_cursor, "line");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
          final int _cursorIndexOfGoogle = CursorUtil.getColumnIndexOrThrow(_cursor, "google");
          final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
          final int _cursorIndexOfAlipay = CursorUtil.getColumnIndexOrThrow(_cursor, "alipay");
          final int _cursorIndexOfDiamonduseronlinenotify = CursorUtil.getColumnIndexOrThrow(_cursor, "diamonduseronlinenotify");
          final int _cursorIndexOfVideoprice = CursorUtil.getColumnIndexOrThrow(_cursor, "videoprice");
          final int _cursorIndexOfVoiceprice = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceprice");
          final int _cursorIndexOfTextpricce = CursorUtil.getColumnIndexOrThrow(_cursor, "textpricce");
          final int _cursorIndexOfTopsort = CursorUtil.getColumnIndexOrThrow(_cursor, "topsort");
          final int _cursorIndexOfHotsearch = CursorUtil.getColumnIndexOrThrow(_cursor, "hotsearch");
          final int _cursorIndexOfGuildid = CursorUtil.getColumnIndexOrThrow(_cursor, "guildid");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfBackgroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImg");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "familyName");
          final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "givenName");
          final int _cursorIndexOfHeaderVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "headerVideo");
          final int _cursorIndexOfLocaleCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "localeCountry");
          final int _cursorIndexOfLocaleLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "localeLanguage");
          final int _cursorIndexOfSelectedCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCountry");
          final int _cursorIndexOfTimezoneid = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneid");
          final int _cursorIndexOfUserCity = CursorUtil.getColumnIndexOrThrow(_cursor, "userCity");
          final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevel");
          final int _cursorIndexOfUserProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "userProvince");
          final int _cursorIndexOfWeibo = CursorUtil.getColumnIndexOrThrow(_cursor, "weibo");
          // Sized from getCount so that adding rows never regrows the backing array. For a table
          // of 3 users the list starts with capacity 3 and ends with size 3.
          final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0. With
          // no rows the loop body never runs, and the empty list is returned.
          while(_cursor.moveToNext()) {
            // A fresh UserInfo and fresh locals are made for each row, so nothing carries over
            // between iterations and each list element reflects only its own row.
            final UserInfo _item;
            // Text columns are read per row with the same isNull-then-getString pattern as in the
            // single-row reads.
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            // Flags are converted per row as in the other reads: a stored 1 gives true, 0 gives
            // false, and NULL gives null.
            final Boolean _tmpAddkfwx;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAddkfwx)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAddkfwx);
            }
            if(_tmp == null) {
              _tmpAddkfwx = null;
            } else {
              _tmpAddkfwx = _tmp != 0;
            }
            final Boolean _tmpAnchor;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnchor)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAnchor);
            }
            if(_tmp_1 == null) {
              _tmpAnchor = null;
            } else {
              _tmpAnchor = _tmp_1 != 0;
            }
            final String _tmpApplyanchorstatus;
            if (_cursor.isNull(_cursorIndexOfApplyanchorstatus)) {
              _tmpApplyanchorstatus = null;
            } else {
              _tmpApplyanchorstatus = _cursor.getString(_cursorIndexOfApplyanchorstatus);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final Boolean _tmpBlack;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBlack)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBlack);
            }
            if(_tmp_2 == null) {
              _tmpBlack = null;
            } else {
              _tmpBlack = _tmp_2 != 0;
            }
            final String _tmpChannel;
            if (_cursor.isNull(_cursorIndexOfChannel)) {
              _tmpChannel = null;
            } else {
              _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpCustomerServiceid;
            if (_cursor.isNull(_cursorIndexOfCustomerServiceid)) {
              _tmpCustomerServiceid = null;
            } else {
              _tmpCustomerServiceid = _cursor.getString(_cursorIndexOfCustomerServiceid);
            }
            // Decimal columns are boxed per row. One user's NULL distance does not affect the next
            // user's value, because each row gets a new local.
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final Boolean _tmpEnableVideo;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEnableVideo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfEnableVideo);
            }
            if(_tmp_3 == null) {
              _tmpEnableVideo = null;
            } else {
              _tmpEnableVideo = _tmp_3 != 0;
            }
            final Boolean _tmpEnableVoice;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEnableVoice)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfEnableVoice);
            }
            if(_tmp_4 == null) {
              _tmpEnableVoice = null;
            } else {
              _tmpEnableVoice = _tmp_4 != 0;
            }
            // Per-row integer reads keep NULL as null, so two users can be told apart when one has
            // a count of 0 and the other has none.
            final Integer _tmpFansCount;
            if (_cursor.isNull(_cursorIndexOfFansCount)) {
              _tmpFansCount = null;
            } else {
              _tmpFansCount = _cursor.getInt(_cursorIndexOfFansCount);
            }
            final Integer _tmpFollowCount;
            if (_cursor.isNull(_cursorIndexOfFollowCount)) {
              _tmpFollowCount = null;
            } else {
              _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
            }
            final Boolean _tmpFollowed;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFollowed)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFollowed);
            }
            if(_tmp_5 == null) {
              _tmpFollowed = null;
            } else {
              _tmpFollowed = _tmp_5 != 0;
            }
            final Boolean _tmpFriend;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFriend)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfFriend);
            }
            if(_tmp_6 == null) {
              _tmpFriend = null;
            } else {
              _tmpFriend = _tmp_6 != 0;
            }
            final Integer _tmpFriendCount;
            if (_cursor.isNull(_cursorIndexOfFriendCount)) {
              _tmpFriendCount = null;
            } else {
              _tmpFriendCount = _cursor.getInt(_cursorIndexOfFriendCount);
            }
            final String _tmpHeaderImg;
            if (_cursor.isNull(_cursorIndexOfHeaderImg)) {
              _tmpHeaderImg = null;
            } else {
              _tmpHeaderImg = _cursor.getString(_cursorIndexOfHeaderImg);
            }
            final Boolean _tmpHeaderImgReal;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHeaderImgReal)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHeaderImgReal);
            }
            if(_tmp_7 == null) {
              _tmpHeaderImgReal = null;
            } else {
              _tmpHeaderImgReal = _tmp_7 != 0;
            }
            final Boolean _tmpImLocked;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfImLocked)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfImLocked);
            }
            if(_tmp_8 == null) {
              _tmpImLocked = null;
            } else {
              _tmpImLocked = _tmp_8 != 0;
            }
            final String _tmpImToken;
            if (_cursor.isNull(_cursorIndexOfImToken)) {
              _tmpImToken = null;
            } else {
              _tmpImToken = _cursor.getString(_cursorIndexOfImToken);
            }
            final String _tmpIp;
            if (_cursor.isNull(_cursorIndexOfIp)) {
              _tmpIp = null;
            } else {
              _tmpIp = _cursor.getString(_cursorIndexOfIp);
            }
            final Boolean _tmpKf;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfKf)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfKf);
            }
            if(_tmp_9 == null) {
              _tmpKf = null;
            } else {
              _tmpKf = _tmp_9 != 0;
            }
            final String _tmpSelectedLanguage;
            if (_cursor.isNull(_cursorIndexOfSelectedLanguage)) {
              _tmpSelectedLanguage = null;
            } else {
              _tmpSelectedLanguage = _cursor.getString(_cursorIndexOfSelectedLanguage);
            }
            final Boolean _tmpLastcheck_appactive;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastcheckAppactive)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfLastcheckAppactive);
            }
            if(_tmp_10 == null) {
              _tmpLastcheck_appactive = null;
            } else {
              _tmpLastcheck_appactive = _tmp_10 != 0;
            }
            final String _tmpLastchecktime;
            if (_cursor.isNull(_cursorIndexOfLastchecktime)) {
              _tmpLastchecktime = null;
            } else {
              _tmpLastchecktime = _cursor.getString(_cursorIndexOfLastchecktime);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final String _tmpLoginname;
            if (_cursor.isNull(_cursorIndexOfLoginname)) {
              _tmpLoginname = null;
            } else {
              _tmpLoginname = _cursor.getString(_cursorIndexOfLoginname);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final Boolean _tmpNewuser;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfNewuser)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfNewuser);
            }
            if(_tmp_11 == null) {
              _tmpNewuser = null;
            } else {
              _tmpNewuser = _tmp_11 != 0;
            }
            final String _tmpOnline;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmpOnline = null;
            } else {
              _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
            }
            final Boolean _tmpPayed;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPayed)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfPayed);
            }
            if(_tmp_12 == null) {
              _tmpPayed = null;
            } else {
              _tmpPayed = _tmp_12 != 0;
            }
            final String _tmpPromotionCode;
            if (_cursor.isNull(_cursorIndexOfPromotionCode)) {
              _tmpPromotionCode = null;
            } else {
              _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final Boolean _tmpRealpersonauthok;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfRealpersonauthok)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfRealpersonauthok);
            }
            if(_tmp_13 == null) {
              _tmpRealpersonauthok = null;
            } else {
              _tmpRealpersonauthok = _tmp_13 != 0;
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final Double _tmpRelationpoint;
            if (_cursor.isNull(_cursorIndexOfRelationpoint)) {
              _tmpRelationpoint = null;
            } else {
              _tmpRelationpoint = _cursor.getDouble(_cursorIndexOfRelationpoint);
            }
            // sex is copied per row as a raw Integer.
            final Integer _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            }
            final Boolean _tmpShowGift;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfShowGift)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfShowGift);
            }
            if(_tmp_14 == null) {
              _tmpShowGift = null;
            } else {
              _tmpShowGift = _tmp_14 != 0;
            }
            final Integer _tmpStar;
            if (_cursor.isNull(_cursorIndexOfStar)) {
              _tmpStar = null;
            } else {
              _tmpStar = _cursor.getInt(_cursorIndexOfStar);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Boolean _tmpTruefaceauthok;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfTruefaceauthok)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfTruefaceauthok);
            }
            if(_tmp_15 == null) {
              _tmpTruefaceauthok = null;
            } else {
              _tmpTruefaceauthok = _tmp_15 != 0;
            }
            final Boolean _tmpUnlock;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfUnlock)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfUnlock);
            }
            if(_tmp_16 == null) {
              _tmpUnlock = null;
            } else {
              _tmpUnlock = _tmp_16 != 0;
            }
            final Boolean _tmpValid;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfValid)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfValid);
            }
            if(_tmp_17 == null) {
              _tmpValid = null;
            } else {
              _tmpValid = _tmp_17 != 0;
            }
            final Boolean _tmpValidVip;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfValidVip)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfValidVip);
            }
            if(_tmp_18 == null) {
              _tmpValidVip = null;
            } else {
              _tmpValidVip = _tmp_18 != 0;
            }
            final Integer _tmpViplevel;
            if (_cursor.isNull(_cursorIndexOfViplevel)) {
              _tmpViplevel = null;
            } else {
              _tmpViplevel = _cursor.getInt(_cursorIndexOfViplevel);
            }
            final Integer _tmpYuanfenhao;
            if (_cursor.isNull(_cursorIndexOfYuanfenhao)) {
              _tmpYuanfenhao = null;
            } else {
              _tmpYuanfenhao = _cursor.getInt(_cursorIndexOfYuanfenhao);
            }
            // isLike is copied per row without conversion, so each user keeps the exact integer
            // stored for it.
            final Integer _tmpIsLike;
            if (_cursor.isNull(_cursorIndexOfIsLike)) {
              _tmpIsLike = null;
            } else {
              _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
            }
            final String _tmpSlogan;
            if (_cursor.isNull(_cursorIndexOfSlogan)) {
              _tmpSlogan = null;
            } else {
              _tmpSlogan = _cursor.getString(_cursorIndexOfSlogan);
            }
            final String _tmpCatalogid;
            if (_cursor.isNull(_cursorIndexOfCatalogid)) {
              _tmpCatalogid = null;
            } else {
              _tmpCatalogid = _cursor.getString(_cursorIndexOfCatalogid);
            }
            final String _tmpCatalogname;
            if (_cursor.isNull(_cursorIndexOfCatalogname)) {
              _tmpCatalogname = null;
            } else {
              _tmpCatalogname = _cursor.getString(_cursorIndexOfCatalogname);
            }
            final String _tmpQq;
            if (_cursor.isNull(_cursorIndexOfQq)) {
              _tmpQq = null;
            } else {
              _tmpQq = _cursor.getString(_cursorIndexOfQq);
            }
            final String _tmpWx;
            if (_cursor.isNull(_cursorIndexOfWx)) {
              _tmpWx = null;
            } else {
              _tmpWx = _cursor.getString(_cursorIndexOfWx);
            }
            final String _tmpWhatApps;
            if (_cursor.isNull(_cursorIndexOfWhatApps)) {
              _tmpWhatApps = null;
            } else {
              _tmpWhatApps = _cursor.getString(_cursorIndexOfWhatApps);
            }
            final String _tmpLine;
            if (_cursor.isNull(_cursorIndexOfLine)) {
              _tmpLine = null;
            } else {
              _tmpLine = _cursor.getString(_cursorIndexOfLine);
            }
            final String _tmpFacebook;
            if (_cursor.isNull(_cursorIndexOfFacebook)) {
              _tmpFacebook = null;
            } else {
              _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
            }
            final String _tmpGoogle;
            if (_cursor.isNull(_cursorIndexOfGoogle)) {
              _tmpGoogle = null;
            } else {
              _tmpGoogle = _cursor.getString(_cursorIndexOfGoogle);
            }
            final String _tmpVoice;
            if (_cursor.isNull(_cursorIndexOfVoice)) {
              _tmpVoice = null;
            } else {
              _tmpVoice = _cursor.getString(_cursorIndexOfVoice);
            }
            final String _tmpAlipay;
            if (_cursor.isNull(_cursorIndexOfAlipay)) {
              _tmpAlipay = null;
            } else {
              _tmpAlipay = _cursor.getString(_cursorIndexOfAlipay);
            }
            // Read without an isNull check, as in the single-row reads, so every user in the list
            // has a definite true or false here.
            final boolean _tmpDiamonduseronlinenotify;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfDiamonduseronlinenotify);
            _tmpDiamonduseronlinenotify = _tmp_19 != 0;
            final Integer _tmpVideoprice;
            if (_cursor.isNull(_cursorIndexOfVideoprice)) {
              _tmpVideoprice = null;
            } else {
              _tmpVideoprice = _cursor.getInt(_cursorIndexOfVideoprice);
            }
            final Integer _tmpVoiceprice;
            if (_cursor.isNull(_cursorIndexOfVoiceprice)) {
              _tmpVoiceprice = null;
            } else {
              _tmpVoiceprice = _cursor.getInt(_cursorIndexOfVoiceprice);
            }
            final Integer _tmpTextpricce;
            if (_cursor.isNull(_cursorIndexOfTextpricce)) {
              _tmpTextpricce = null;
            } else {
              _tmpTextpricce = _cursor.getInt(_cursorIndexOfTextpricce);
            }
            final Integer _tmpTopsort;
            if (_cursor.isNull(_cursorIndexOfTopsort)) {
              _tmpTopsort = null;
            } else {
              _tmpTopsort = _cursor.getInt(_cursorIndexOfTopsort);
            }
            final Integer _tmpHotsearch;
            if (_cursor.isNull(_cursorIndexOfHotsearch)) {
              _tmpHotsearch = null;
            } else {
              _tmpHotsearch = _cursor.getInt(_cursorIndexOfHotsearch);
            }
            final Integer _tmpGuildid;
            if (_cursor.isNull(_cursorIndexOfGuildid)) {
              _tmpGuildid = null;
            } else {
              _tmpGuildid = _cursor.getInt(_cursorIndexOfGuildid);
            }
            // The last nullable flag is converted per row with its own locals.
            final Boolean _tmpQuality;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfQuality)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfQuality);
            }
            if(_tmp_20 == null) {
              _tmpQuality = null;
            } else {
              _tmpQuality = _tmp_20 != 0;
            }
            // The final text columns are read per row in insert order.
            final String _tmpBackgroundImg;
            if (_cursor.isNull(_cursorIndexOfBackgroundImg)) {
              _tmpBackgroundImg = null;
            } else {
              _tmpBackgroundImg = _cursor.getString(_cursorIndexOfBackgroundImg);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFamilyName;
            if (_cursor.isNull(_cursorIndexOfFamilyName)) {
              _tmpFamilyName = null;
            } else {
              _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
            }
            final String _tmpGivenName;
            if (_cursor.isNull(_cursorIndexOfGivenName)) {
              _tmpGivenName = null;
            } else {
              _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
            }
            final String _tmpHeaderVideo;
            if (_cursor.isNull(_cursorIndexOfHeaderVideo)) {
              _tmpHeaderVideo = null;
            } else {
              _tmpHeaderVideo = _cursor.getString(_cursorIndexOfHeaderVideo);
            }
            final String _tmpLocaleCountry;
            if (_cursor.isNull(_cursorIndexOfLocaleCountry)) {
              _tmpLocaleCountry = null;
            } else {
              _tmpLocaleCountry = _cursor.getString(_cursorIndexOfLocaleCountry);
            }
            final String _tmpLocaleLanguage;
            if (_cursor.isNull(_cursorIndexOfLocaleLanguage)) {
              _tmpLocaleLanguage = null;
            } else {
              _tmpLocaleLanguage = _cursor.getString(_cursorIndexOfLocaleLanguage);
            }
            final String _tmpSelectedCountry;
            if (_cursor.isNull(_cursorIndexOfSelectedCountry)) {
              _tmpSelectedCountry = null;
            } else {
              _tmpSelectedCountry = _cursor.getString(_cursorIndexOfSelectedCountry);
            }
            final String _tmpTimezoneid;
            if (_cursor.isNull(_cursorIndexOfTimezoneid)) {
              _tmpTimezoneid = null;
            } else {
              _tmpTimezoneid = _cursor.getString(_cursorIndexOfTimezoneid);
            }
            final String _tmpUserCity;
            if (_cursor.isNull(_cursorIndexOfUserCity)) {
              _tmpUserCity = null;
            } else {
              _tmpUserCity = _cursor.getString(_cursorIndexOfUserCity);
            }
            final String _tmpUserLevel;
            if (_cursor.isNull(_cursorIndexOfUserLevel)) {
              _tmpUserLevel = null;
            } else {
              _tmpUserLevel = _cursor.getString(_cursorIndexOfUserLevel);
            }
            final String _tmpUserProvince;
            if (_cursor.isNull(_cursorIndexOfUserProvince)) {
              _tmpUserProvince = null;
            } else {
              _tmpUserProvince = _cursor.getString(_cursorIndexOfUserProvince);
            }
            final String _tmpWeibo;
            if (_cursor.isNull(_cursorIndexOfWeibo)) {
              _tmpWeibo = null;
            } else {
              _tmpWeibo = _cursor.getString(_cursorIndexOfWeibo);
            }
            // Each row becomes a UserInfo through the same positional constructor call as in the
            // single-row reads, so the argument order must stay aligned with them.
            _item = new UserInfo(_tmpId,_tmpNickname,_tmpUsername,_tmpAlias,_tmpAddkfwx,_tmpAnchor,_tmpApplyanchorstatus,_tmpBirthday,_tmpBlack,_tmpChannel,_tmpCity,_tmpCountry,_tmpCreatedDate,_tmpCustomerServiceid,_tmpDistance,_tmpEnableVideo,_tmpEnableVoice,_tmpFansCount,_tmpFollowCount,_tmpFollowed,_tmpFriend,_tmpFriendCount,_tmpHeaderImg,_tmpHeaderImgReal,_tmpImLocked,_tmpImToken,_tmpIp,_tmpKf,_tmpSelectedLanguage,_tmpLastcheck_appactive,_tmpLastchecktime,_tmpLatitude,_tmpLoginname,_tmpLongitude,_tmpMobile,_tmpNewuser,_tmpOnline,_tmpPayed,_tmpPromotionCode,_tmpProvince,_tmpRealpersonauthok,_tmpRegion,_tmpRelationpoint,_tmpSex,_tmpShowGift,_tmpStar,_tmpStatus,_tmpTruefaceauthok,_tmpUnlock,_tmpValid,_tmpValidVip,_tmpViplevel,_tmpYuanfenhao,_tmpIsLike,_tmpSlogan,_tmpCatalogid,_tmpCatalogname,_tmpQq,_tmpWx,_tmpWhatApps,_tmpLine,_tmpFacebook,_tmpGoogle,_tmpVoice,_tmpAlipay,_tmpDiamonduseronlinenotify,_tmpVideoprice,_tmpVoiceprice,_tmpTextpricce,_tmpTopsort,_tmpHotsearch,_tmpGuildid,_tmpQuality,_tmpBackgroundImg,_tmpEmail,_tmpFamilyName,_tmpGivenName,_tmpHeaderVideo,_tmpLocaleCountry,_tmpLocaleLanguage,_tmpSelectedCountry,_tmpTimezoneid,_tmpUserCity,_tmpUserLevel,_tmpUserProvince,_tmpWeibo);
            // Users are appended in cursor order. Duplicate ids, if the table held any, would
            // appear as separate entries; nothing here merges them.
            _result.add(_item);
          }
          // Returns the filled list, whose size equals the number of rows the cursor produced.
          return _result;
        } finally {
          // Closes the cursor and releases the pooled query whether the loop finished or a row
          // failed to map, so a partial list is never returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists the type-converter classes this DAO depends on. It is empty because every property is a
  // String, Integer, Double or flag that the binders and cursor readers above convert inline, so
  // nothing else is needed to move a UserInfo into or out of a row.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
