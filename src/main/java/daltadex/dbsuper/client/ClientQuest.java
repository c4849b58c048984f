/*
 * Holds a quest's name, its tasks and a description split at each ']' into lines, so "Find
 * it]Bring it" gives two lines.
 */
package daltadex.dbsuper.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClientQuest {
	public List<ClientQuestTask> tasks = new ArrayList<ClientQuestTask>();
	public String name;
	public List<String> desc = new ArrayList<String>();
	public ClientQuest(String name, String desc){
		this.name = name;
		this.desc.addAll(Arrays.asList(desc.split("]")));
	}
}
