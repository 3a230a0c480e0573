/*
 * Stand-in for the device's location provider (a location SDK), which no registry serves: it reads the device's
 * last known location through LocationManager and names its district with Geocoder; when there is none (no
 * permission, no fix, no geocoder) it answers with the place configured in R.string.location_default_place.
 */
package com.sk.wkmk.school.location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;

import com.sk.wkmk.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位服务：得到当前所在地区的名称后存入 "user" 的 "location"，并发出广播 "locationAction"（地名在 "address"），然后结束。
 */
public class LocationSvc extends Service {

    /**
     * The service is only started, never bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Locating and reverse geocoding can block, so the work leaves the main thread that runs
        // onStartCommand.
        new Thread(new LocateTask(this)).start();
        // If the process is killed, the system does not restart the service to repeat the lookup.
        return START_NOT_STICKY;
    }

    /**
     * 在后台线程中定位并广播结果。
     */
    private static class LocateTask implements Runnable {
        final LocationSvc service;

        LocateTask(LocationSvc service) {
            this.service = service;
        }

        @Override
        public void run() {
            String address = service.lastKnownPlace();
            // A null or empty name falls back to the configured default place.
            if (address == null || address.equals("")) {
                address = service.getString(R.string.location_default_place);
            }
            // The name is stored before the broadcast, and apply updates the in-memory preferences
            // at once, so receivers that read "location" see the new name.
            service.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("location", address).apply();
            Intent broadcast = new Intent("locationAction");
            broadcast.putExtra("address", address);
            service.sendBroadcast(broadcast);
            service.stopSelf();
        }
    }

    /**
     * 设备最近一次定位所在的区（县）名称；没有定位结果或无法解析时返回 null。
     */
    String lastKnownPlace() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Without a LocationManager or a Geocoder backend, no name can be derived.
        if (manager == null || !Geocoder.isPresent()) {
            return null;
        }
        Location location = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                // Keeps the newest fix among enabled providers: fixes at times 100 and 200 yield
                // the one at 200.
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
            if (location == null) {
                return null;
            }
            // Asks for at most one address, in the Chinese locale.
            List<Address> addresses = new Geocoder(this, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            Address address = addresses.get(0);
            // District first, otherwise the city; a null here is treated by run as no result.
            return address.getSubLocality() != null ? address.getSubLocality() : address.getLocality();
        } catch (SecurityException | IOException e) {
            return null;
        }
    }
}
