/*
 * Describes a vehicle's type, dimensions, weights, axle and wheel counts, hazmat list, seating,
 * load capacity and trailer count. create() obtains a CppProxy from a native factory; each getter
 * and setter of the proxy passes its nativeRef and any argument straight to a matching native
 * method, so Java stores none of the values itself. The proxy holds its native object until
 * _djinni_private_destroy runs once, explicitly or from finalize.
 */
package jp.co.ralmetro.navi;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class VehicleSpecification {

    /**
     * Vehicle specification class Factory.
     * @return vehicle specification class implementation.
     */
    public static VehicleSpecification create() {
        // The object comes entirely from native code through CppProxy.create; no Java-side setup
        // or defaults are applied here, so the starting values are whatever the native side sets.
        return CppProxy.create();
    }

    /**
     * getter.
     * @return vehicleType.
     */
    public abstract VehicleType getVehicleType();

    /**
     * getter.
     * @return weight.
     */
    public abstract int getWeight();

    /**
     * setter.
     * @param vehicleType set to vehicle
     */
    public abstract void setVehicleType(VehicleType vehicleType);

    /**
     * getter.
     * @return weightPerAxle.
     */
    public abstract int getWeightPerAxle();

    /**
     * getter.
     * @return length.
     */
    public abstract int getLength();

    /**
     * getter.
     * @return width.
     */
    public abstract int getWidth();

    /**
     * getter.
     * @return height.
     */
    public abstract int getHeight();

    /**
     * getter.
     * @return loadWeight.
     */
    public abstract int getLoadWeight();

    /**
     * setter.
     * @param weight set to weight.
     */
    public abstract void setWeight(int weight);

    /**
     * setter.
     * @param weightPerAxle set to weightPerAxle.
     */
    public abstract void setWeightPerAxle(int weightPerAxle);

    /**
     * setter.
     * @param length set to length.
     */
    public abstract void setLength(int length);

    /**
     * setter.
     * @param width set to width.
     */
    public abstract void setWidth(int width);

    /**
     * setter.
     * @param height set to height.
     */
    public abstract void setHeight(int height);

    /**
     * setter.
     * @param loadWeight set to loadWeight.
     */
    public abstract void setLoadWeight(int loadWeight);

    /**
     * getter.
     * @return axleNum.
     */
    public abstract int getAxleNum();

    /**
     * setter.
     * @param axleNum set to axleNum.
     */
    public abstract void setAxleNum(int axleNum);

    /**
     * getter.
     * @return wheelNum.
     */
    public abstract int getWheelNum();

    /**
     * setter.
     * @param wheelNum set to wheelNum.
     */
    public abstract void setWheelNum(int wheelNum);

    /**
     * getter.
     * @return hazmatType.
     */
    public abstract ArrayList<HazmatType> getHazmatType();

    /**
     * setter.
     * @param hazmatTyp set to hazmatTyp.
     */
    public abstract void setHazmatType(ArrayList<HazmatType> hazmatTyp);

    /**
     * getter.
     * @return grossWeight.
     */
    public abstract int getGrossWeight();

    /**
     * setter.
     * @param grossWeight set to grossWeight.
     */
    public abstract void setGrossWeight(int grossWeight);

    /**
     * getter.
     * @return seatingCapacity.
     */
    public abstract int getSeatingCapacity();

    /**
     * getter.
     * @return maxLoadCapacity.
     */
    public abstract int getMaxLoadCapacity();

    /**
     * setter.
     * @param seatingCapacity.
     */
    public abstract void setSeatingCapacity(int seatingCapacity);

    /**
     * setter.
     * @param maxLoadCapacity.
     */
    public abstract void setMaxLoadCapacity(int maxLoadCapacity);

    /**
     * getter.
     * @return trailerNum.
     */
    public abstract int getTrailerNum();

    /**
     * setter.
     * @param trailerNum.
     */
    public abstract void setTrailerNum(int trailerNum);

    /**
     * Thin proxy over one native object: its only state is the handle and a destroyed flag, and
     * every override is a single call into native code with that handle.
     */
    public static final class CppProxy extends VehicleSpecification {

        /**
         * Handle identifying the native object; being final, one proxy never switches to another
         * object.
         */
        private final long nativeRef;

        /**
         * Guards the one-time release; it starts false and the first destroy call sets it to true.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so Java code outside this class cannot make a proxy; Java callers obtain
         * instances through create().
         */
        private CppProxy(long nativeRef) {
            // Zero is refused with a RuntimeException, so a proxy never forwards a zero handle to
            // the native methods.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        /**
         * Called only from _djinni_private_destroy, which guards it so it runs at most once per
         * proxy.
         */
        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet reads the old flag and sets true in one atomic step, so if two threads, or
            // an explicit call and finalize, race, only the one that saw false calls
            // nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public void finalize() throws Throwable {
            // Destroys before super.finalize so a proxy that was never released explicitly still
            // reaches nativeDestroy when the garbage collector finalizes it; after an explicit
            // release this call does nothing.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public VehicleType getVehicleType() {
            // Returns the VehicleType object produced by the native method; no mapping or default
            // is applied on the Java side.
            return native_getVehicleType(this.nativeRef);
        }

        private native VehicleType native_getVehicleType(long _nativeRef);

        @Override
        public int getWeight() {
            // Like every getter here, this asks the native object on each call instead of reading
            // a cached copy, so two calls can differ if the native value changed in between.
            return native_getWeight(this.nativeRef);
        }

        private native int native_getWeight(long _nativeRef);

        @Override
        public int getWeightPerAxle() {
            return native_getWeightPerAxle(this.nativeRef);
        }

        private native int native_getWeightPerAxle(long _nativeRef);

        @Override
        public int getLength() {
            return native_getLength(this.nativeRef);
        }

        private native int native_getLength(long _nativeRef);

        @Override
        public int getWidth() {
            return native_getWidth(this.nativeRef);
        }

        private native int native_getWidth(long _nativeRef);

        @Override
        public int getHeight() {
            return native_getHeight(this.nativeRef);
        }

        private native int native_getHeight(long _nativeRef);

        @Override
        public int getLoadWeight() {
            return native_getLoadWeight(this.nativeRef);
        }

        private native int native_getLoadWeight(long _nativeRef);

        @Override
        public int getSeatingCapacity() {
            return native_getSeatingCapacity(this.nativeRef);
        }

        private native int native_getSeatingCapacity(long _nativeRef);

        @Override
        public int getMaxLoadCapacity() {
            return native_getMaxLoadCapacity(this.nativeRef);
        }

        private native int native_getMaxLoadCapacity(long _nativeRef);

        @Override
        public int getTrailerNum() {
            return native_getTrailerNum(this.nativeRef);
        }

        private native int native_getTrailerNum(long _nativeRef);

        @Override
        public void setVehicleType(VehicleType vehicleType) {
            // The enum is handed over unchecked; a null vehicleType reaches native_setVehicleType
            // as null.
            native_setVehicleType(this.nativeRef, vehicleType);
        }

        private native void native_setVehicleType(long _nativeRef, VehicleType vehicleType);

        @Override
        public void setWeight(int weight) {
            // Setters pass the int unchanged with no range check in Java, so whether negative or
            // zero values are accepted is decided only by the native side.
            native_setWeight(this.nativeRef, weight);
        }

        private native void native_setWeight(long _nativeRef, int weight);

        @Override
        public void setWeightPerAxle(int weightPerAxle) {
            native_setWeightPerAxle(this.nativeRef, weightPerAxle);
        }

        private native void native_setWeightPerAxle(long _nativeRef, int weightPerAxle);

        @Override
        public void setLength(int length) {
            native_setLength(this.nativeRef, length);
        }

        private native void native_setLength(long _nativeRef, int length);

        @Override
        public void setWidth(int width) {
            native_setWidth(this.nativeRef, width);
        }

        private native void native_setWidth(long _nativeRef, int width);

        @Override
        public void setHeight(int height) {
            native_setHeight(this.nativeRef, height);
        }

        private native void native_setHeight(long _nativeRef, int height);

        @Override
        public void setLoadWeight(int loadWeight) {
            native_setLoadWeight(this.nativeRef, loadWeight);
        }

        private native void native_setLoadWeight(long _nativeRef, int loadWeight);

        @Override
        public void setSeatingCapacity(int seatingCapacity) {
            native_setSeatingCapacity(this.nativeRef, seatingCapacity);
        }

        private native void native_setSeatingCapacity(long _nativeRef, int seatingCapacity);

        @Override
        public void setMaxLoadCapacity(int maxLoadCapacity) {
            native_setMaxLoadCapacity(this.nativeRef, maxLoadCapacity);
        }

        private native void native_setMaxLoadCapacity(long _nativeRef, int maxLoadCapacity);

        @Override
        public void setTrailerNum(int trailerNum) {
            native_setTrailerNum(this.nativeRef, trailerNum);
        }

        private native void native_setTrailerNum(long _nativeRef, int trailerNum);

        @Override
        public int getAxleNum() {
            return native_getAxleNum(this.nativeRef);
        }

        private native int native_getAxleNum(long _nativeRef);

        @Override
        public int getWheelNum() {
            return native_getWheelNum(this.nativeRef);
        }

        private native int native_getWheelNum(long _nativeRef);

        @Override
        public void setAxleNum(int axleNum) {
            // weightPerAxle, axleNum and wheelNum are set independently; nothing in Java checks
            // that they agree with each other or with the weight.
            native_setAxleNum(this.nativeRef, axleNum);
        }

        private native void native_setAxleNum(long _nativeRef, int axleNum);

        @Override
        public void setWheelNum(int wheelNum) {
            native_setWheelNum(this.nativeRef, wheelNum);
        }

        private native void native_setWheelNum(long _nativeRef, int wheelNum);

        @Override
        public ArrayList<HazmatType> getHazmatType() {
            // Returns the ArrayList built by native_getHazmatType as is, with no Java-side copy.
            return native_getHazmatType(this.nativeRef);
        }

        private native ArrayList<HazmatType> native_getHazmatType(long _nativeRef);

        @Override
        public void setHazmatType(ArrayList<HazmatType> hazmatTyp) {
            // The caller's list goes to native code without a null check or copy here.
            native_setHazmatType(this.nativeRef, hazmatTyp);
        }

        private native void native_setHazmatType(long _nativeRef, ArrayList<HazmatType> hazmatTyp);

        @Override
        public int getGrossWeight() {
            return native_getGrossWeight(this.nativeRef);
        }

        private native int native_getGrossWeight(long _nativeRef);

        @Override
        public void setGrossWeight(int grossWeight) {
            // grossWeight is set by its own native call; nothing in Java derives it from weight
            // and loadWeight or updates them with it.
            native_setGrossWeight(this.nativeRef, grossWeight);
        }

        private native void native_setGrossWeight(long _nativeRef, int grossWeight);

        /**
         * Static native factory behind VehicleSpecification.create(); since the constructor is
         * private, this is how Java callers obtain a proxy.
         */
        public static native VehicleSpecification create();
    }
}
