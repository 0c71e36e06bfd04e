package ixdara.tvchannels;

/**
 * Plain holder: name and count are stored as given, with no checks.
 */
public class ChannelItem
{

    public String name;
    public int count;

    ChannelItem(String s, int i)
    {
        name = s;
        count = i;
    }
}
