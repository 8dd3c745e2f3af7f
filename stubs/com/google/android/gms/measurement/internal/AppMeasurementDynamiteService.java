// Stand-in for the measurement service's side, as the measurement dynamite module provides it: a
// binder that keeps each call that reaches it (its transaction code and a copy of its data) and
// answers with no exception.
package com.google.android.gms.measurement.internal;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class AppMeasurementDynamiteService extends Binder {
    public final List<Integer> codes = new ArrayList<>();
    public final List<Parcel> calls = new ArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        Parcel copy = Parcel.obtain();
        copy.appendFrom(data, 0, data.dataSize());
        copy.setDataPosition(0);
        codes.add(code);
        calls.add(copy);
        reply.writeNoException();
        return true;
    }
}
