/*
 * Plain data holder for one saved site: display name, address, image address, a timestamp and a
 * category code. The greenDAO mapping in WebSiteInfoDao reads and writes these fields by column
 * position, and the add-label screen builds instances from user input.
 */
package com.personal.videobrowser.entity;

public class WebSiteInfo {

    private String name;

    private String siteUrl;

    private String imgUrl;

    /**
     * Milliseconds since the epoch; the add-label screen fills it from System.currentTimeMillis()
     * when the entry is created.
     */
    private long date;

    private int type; //0-导航 1-收藏 2-自定义

	public WebSiteInfo(){}

	/**
	 * Argument order matches the column order (name, siteUrl, imgUrl, date, type) that
	 * WebSiteInfoDao.readEntity passes in from the cursor.
	 */
	public WebSiteInfo(String name, String siteUrl, String imgUrl, long date, int type) {
		this.name = name;
		this.siteUrl = siteUrl;
		this.imgUrl = imgUrl;
		this.date = date;
		this.type = type;
	}


    public String getName() {
        return name;
    }

	public void setType(int type) {
		this.type = type;
	}

	public void setDate(long date) {
		this.date = date;
	}

    public void setName(String name) {
        this.name = name;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public long getDate() {
        return date;
    }

    public int getType() {
        return type;
    }

	@Override
	public String toString() {
		return "WebSiteInfo{" +
				"name='" + name + '\'' +
				", siteUrl='" + siteUrl + '\'' +
				", imgUrl='" + imgUrl + '\'' +
				", date=" + date +
				", type=" + type +
				'}';
	}
}
