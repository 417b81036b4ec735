package com;

/**
 * One of the other apps shown in the app lists: its name, the URL of its logo and the link that a
 * tap on its card opens.
 */
public class AppItem
{

    private final String name;
    private final String logoUrl;
    private final String link;

    public AppItem(String name, String logoUrl, String link)
    {
        this.name = name;
        this.logoUrl = logoUrl;
        this.link = link;
    }

    public String getName()
    {
        return name;
    }

    public String getLogoUrl()
    {
        return logoUrl;
    }

    public String getLink()
    {
        return link;
    }
}
