package app.dao;

import app.data.AppState;

public abstract class AppDatabase2 {
    public abstract void insert(AppState... data);

    public abstract AppState getStatusDao();

}
