/*
 * Abstract operations on API-code failure records (insert, delete by code or delete all, and
 * observe), implemented by ApiCodeFailureDao.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.TopDisplayFailurePerUser;

public abstract class ApiCodeDao {

    public abstract void insert(TopDisplayFailurePerUser data);

    public abstract void deleteAll();

    public abstract void deleteByApiCode(String apiCode);

    public abstract LiveData<List<TopDisplayFailurePerUser>> observeAll();
}
