/*
 * Abstract DAO for a car's type answer and its items, keyed by service name and relation id;
 * subclasses supply the six abstract operations.
 */
package app.cache6;

import app.cache.CarTypeCache;
import app.cache.RemoteControlGetCarTypeItemCache;
import app.data.CurrentSelectedCar;

import java.util.List;

public abstract class CarTypeServiceDao
{
    public abstract void insertService(final CarTypeCache service);
    
    public abstract void insertServices(final List<RemoteControlGetCarTypeItemCache> services);
    
    public abstract RemoteControlGetCarTypeItemCache findService(final String serviceName, final String relationId);
    
    public abstract List<RemoteControlGetCarTypeItemCache> getRelations(final String serviceName, final String relationId);
    
    public abstract void deleteServices(final String serviceName, final String relationId);
    
    public abstract void deleteRelations(final String serviceName, final String relationId);
    
    /**
     * Only deletes: it removes the car's answer row and then its item rows in two separate calls,
     * each its own transaction in the Room implementation, so a failure in the second leaves the
     * items stored.
     */
    public final void replaceService(final CurrentSelectedCar currentSelectedCar) {
    	deleteServices(currentSelectedCar.serviceName, currentSelectedCar.relationId);
    	deleteRelations(currentSelectedCar.serviceName, currentSelectedCar.relationId);
    }
}
