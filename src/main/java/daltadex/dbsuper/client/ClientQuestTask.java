/*
 * Holds one quest task's name and its current and maximum progress, set by the constructor.
 */
package daltadex.dbsuper.client;

public class ClientQuestTask {
	public String name;
	public float progress;
	public float maxProgress;
	public ClientQuestTask(String name, float progress, float maxprogress) {
		this.name = name;
		this.progress = progress;
		this.maxProgress = maxprogress;
	}
}
