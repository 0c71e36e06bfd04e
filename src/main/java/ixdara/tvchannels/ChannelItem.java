package ixdara.tvchannels;

/**
 * Plain holder: name and imageId are stored as given, with no checks.
 */
public class ChannelItem
{

    public String name;
    public int imageId;

    ChannelItem(String s, int i)
    {
        name = s;
        imageId = i;
    }
}
