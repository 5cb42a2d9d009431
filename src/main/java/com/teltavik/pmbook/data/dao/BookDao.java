/*
 * Declares the queries and writes for the books table and offers a stream over the group query
 * that reruns when the table changes. Groups are picked by special ids or by bit masks. The
 * constructor keeps the database so that the stream can watch the table.
 */
package com.teltavik.pmbook.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.Update;
import com.teltavik.pmbook.data.entities.Book;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

@Dao
public abstract class BookDao {
    /**
     * Kept for flowByGroup, which needs the database to watch the books table.
     */
    private final RoomDatabase db;

    public BookDao(RoomDatabase db) {
        this.db = db;
    }

    /**
     * The books of a group (-1 all, -2 the local books, else the groups whose bits are set), again
     * each time the books table changes.
     */
    public Flow<List<Book>> flowByGroup(long groupId) {
        return DbFlow.of(db, new String[]{"books"}, () -> getByGroup(groupId));
    }

    /**
     * Ids other than -1, -2 and positive values, such as 0 or -3, match no row; for groupId 6, a
     * book with group 3 matches because 3 & 6 is 2.
     */
    @Query("SELECT * FROM books WHERE (:groupId = -1)"
            + " OR (:groupId = -2 AND origin = 'loc_book')"
            + " OR (:groupId > 0 AND (`group` & :groupId) > 0)")
    public abstract List<Book> getByGroup(long groupId);

    @Query("SELECT * FROM books WHERE canUpdate = 1 AND origin <> 'loc_book'")
    public abstract List<Book> getHasUpdateBooks();

    @Query("SELECT * FROM books WHERE bookUrl = :bookUrl")
    public abstract Book getBook(String bookUrl);

    @Query("SELECT * FROM books WHERE name = :name AND author = :author")
    public abstract Book getBook(String name, String author);

    @Query("SELECT * FROM books WHERE name = :name")
    public abstract List<Book> findByName(String name);

    /**
     * MIN over an empty table gives NULL, so IFNULL turns that into 0.
     */
    @Query("SELECT IFNULL(MIN(`order`), 0) FROM books")
    public abstract int getMinOrder();

    /**
     * REPLACE makes a book that clashes with an existing row replace that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Book... books);

    @Update
    public abstract void update(Book... books);

    @Delete
    public abstract void delete(Book... books);
}
