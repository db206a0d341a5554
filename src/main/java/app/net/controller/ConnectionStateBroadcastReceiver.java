/*
 * Reacts to connectivity broadcasts by deciding whether the device is online and posting 390 on
 * the MessageBus when it is, 400 otherwise. The check trusts the active network from
 * ConnectivityManager first and, only when there is none, falls back to an eth0 interface and a
 * reflective EthernetManager query.
 */
package app.net.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import unnamed.MessageBus;

public class ConnectionStateBroadcastReceiver extends BroadcastReceiver {
	
	/**
	 * Returns an empty list when interfaces cannot be listed, so hasEthernetInterface then reports
	 * false.
	 */
	private List<String> getInterfaceNames() {
		List<String> interfaceNames = new ArrayList<String>();
		Enumeration<NetworkInterface> interfaces = null;
		try {
		    interfaces = NetworkInterface.getNetworkInterfaces();
		} catch (SocketException e) {
			Log.e(getClass().getSimpleName(), e.toString());
			return interfaceNames;
		}
		for (NetworkInterface netInterface : Collections.list(interfaces)) {
		    interfaceNames.add(netInterface.getName());
		}
		
		return interfaceNames;
	}

	private boolean hasEthernetInterface() {
		return getInterfaceNames().contains("eth0");
	}

	/**
	 * Queries the hidden EthernetManager through reflection; every failure path, from a missing
	 * service to a failed call, answers true so an unknown state counts as connected.
	 */
	private boolean isEthernetConnected(Context context) {
		boolean connected = true;
		
		Object ethernetManager = context.getSystemService("ethernet");
		if (ethernetManager == null) {
			Log.w(getClass().getSimpleName(), "EthernetManager is not available");
			return true;
		}
		
		Class<?> ethernetManagerClass = null;
		try {
			ethernetManagerClass = Class.forName("android.net.ethernet.EthernetManager");
		} catch (ClassNotFoundException e) {
			Log.e(getClass().getSimpleName(), e.toString());
			return true;
		}
		if (ethernetManagerClass == null) {
			Log.w(getClass().getSimpleName(), "EthernetManager Class is not available");
			return true;
		}
		
		Method method = null;
		try {
			method = ethernetManagerClass.getMethod("getState");
		} catch (NoSuchMethodException e) {
			Log.w(getClass().getSimpleName(), e.toString());
			return true;
		}
		if (method == null) {
			Log.w(getClass().getSimpleName(), "Method EthernetManager.getState() is not available");
			return true;
		}
		
		try {
			int state = (Integer) method.invoke(ethernetManager);
			// Only state 2 counts as connected.
			connected = (state == 2);
		} catch (IllegalArgumentException | IllegalAccessException
				| InvocationTargetException e) {
			Log.e(getClass().getSimpleName(), e.toString());
			return true;
		}
		
		return connected;
	}
    
    public NetworkInfo getActiveNetworkInfo2(Context context) {
		// Returns null when no network is active, which isNetworkConnected handles.
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo();
    }
	
	/**
	 * With an active network its connected-or-connecting state decides; without one, an eth0
	 * interface defers to isEthernetConnected, and no eth0 means offline.
	 */
	public boolean isNetworkConnected(Context context) {
		NetworkInfo networkInfo = getActiveNetworkInfo2(context);
		if (networkInfo != null) { 	
			return networkInfo.isConnectedOrConnecting();
		}
		
		if (hasEthernetInterface()) {
			return isEthernetConnected(context);
		}

		return false;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// Runs on each broadcast regardless of the intent's contents; the intent is not read.
		boolean connected = isNetworkConnected(context);
		MessageBus.post(connected        ? 
				390 :
				400);
	}
}
