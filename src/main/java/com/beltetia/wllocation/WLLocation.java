/*
 * Holds one location fix as a mutable, serializable bean: a result type, accuracy radius,
 * direction, speed, altitude and floor, three separate coordinate pairs, and the administrative
 * address. Every field is filled only through its setter and read back unchanged through its
 * getter, with no computation, validation or conversion in between.
 */
package com.beltetia.wllocation;

import java.io.Serializable;

/**
 * 定位结果封装数据类
 */
public class WLLocation implements Serializable {

	// 定位结果类型
	private int locType;

	// 距离精度
	private float radius;

	// 方向
	private float direction;

	// 速度
	private float speed;

	// 海拔高度
	private String altitude;

	// 楼层
	private String floor;

	// 该数值的获取时间戳
	private long refreshTimestamp;

	// 经纬度
	private double longitude;
	/**
	 * The plain longitude/latitude pair names no coordinate system here, so whoever fills it
	 * decides which system it is in.
	 */
	private double latitude;
	// WGS84经纬度
	private double longitudeWGS84;
	/**
	 * Each coordinate pair is stored on its own. Setting the WGS84 pair never updates the GCJ02 or
	 * plain pair, so a caller must set every pair it wants kept.
	 */
	private double latitudeWGS84;
	// GCJ02经纬度
	private double longitudeGCJ02;
	private double latitudeGCJ02;

	// 城市名
	private String city;

	// 城市编码
	private String cityCode;

	// 区/县
	private String district;

	// 省份
	private String province;

	// 地址
	private String address;


	/**
	 * Getters return fields as stored. Unset String fields read as null and unset numbers as 0, so
	 * a latitude of 0.0 may only mean it was never set.
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * Altitude is kept as a String, not a number, so callers must parse it themselves.
	 */
	public String getAltitude() {
		return altitude;
	}

	public String getCity() {
		return city;
	}

	public String getCityCode() {
		return cityCode;
	}

	public float getDirection() {
		return direction;
	}

	public String getDistrict() {
		return district;
	}

	public String getFloor() {
		return floor;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLatitudeGCJ02() {
		return latitudeGCJ02;
	}

	public double getLatitudeWGS84() {
		return latitudeWGS84;
	}

	public int getLocType() {
		return locType;
	}

	public double getLongitude() {
		return longitude;
	}

	public double getLongitudeGCJ02() {
		return longitudeGCJ02;
	}

	public double getLongitudeWGS84() {
		return longitudeWGS84;
	}

	public String getProvince() {
		return province;
	}

	public float getRadius() {
		return radius;
	}

	public long getRefreshTimestamp() {
		return refreshTimestamp;
	}

	public float getSpeed() {
		return speed;
	}


	/**
	 * Setters accept any value without range checks; for example, setLatitude(200) is stored as
	 * 200.
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	public void setAltitude(String altitude) {
		this.altitude = altitude;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setDirection(float direction) {
		this.direction = direction;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLatitudeGCJ02(double latitudeGCJ02) {
		this.latitudeGCJ02 = latitudeGCJ02;
	}

	public void setLatitudeWGS84(double latitudeWGS84) {
		this.latitudeWGS84 = latitudeWGS84;
	}

	public void setLocType(int locType) {
		this.locType = locType;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setLongitudeGCJ02(double longitudeGCJ02) {
		this.longitudeGCJ02 = longitudeGCJ02;
	}

	public void setLongitudeWGS84(double longitudeWGS84) {
		this.longitudeWGS84 = longitudeWGS84;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}

	/**
	 * The class never sets this timestamp itself, so its unit and clock come from the caller.
	 */
	public void setRefreshTimestamp(long refreshTimestamp) {
		this.refreshTimestamp = refreshTimestamp;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

}
