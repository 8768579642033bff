package app.cache6;

import app.cache.CyreBexGetOdoResponseCache;

import androidx.lifecycle.LiveData;

/**
 * Abstract access to CyreBexGetOdoResponseCache rows, found and deleted per service name and
 * relation id.
 */
public abstract class DeleteQueryBase
{
    public abstract void insertAll(final CyreBexGetOdoResponseCache... caches);
    
    public abstract CyreBexGetOdoResponseCache findByRelation(final String serviceName, final String relationId);
    
    public abstract LiveData<CyreBexGetOdoResponseCache> observeAll();
    
    public abstract void deleteByRelation(final String serviceName, final String relationId);
}
