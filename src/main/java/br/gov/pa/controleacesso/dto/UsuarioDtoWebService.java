/*
 * Flattened user view for XML binding. With XmlAccessType.FIELD, JAXB reads and writes the private
 * fields directly, so all seven fields are bound even though only login, nome and operacoes have
 * getters. Unlike UsuarioDto, it carries no password, organ, profiles or passport.
 */
package br.gov.pa.controleacesso.dto;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class UsuarioDtoWebService implements Serializable {

  private String ativo;
  private Long id;
  private String login;
  private String matricula;
  private String nome;
  private List<String> operacoes;
  private String trocouSenha;

  /**
   * JAXB needs a no-argument constructor to create the object before it fills the fields on
   * unmarshalling.
   */
  public UsuarioDtoWebService() {
  }

  public UsuarioDtoWebService(final String ativo, final Long id, final String login, final String matricula,
          final String nome, final List<String> operacoes, final String trocouSenha) {
    this.ativo = ativo;
    this.id = id;
    this.login = login;
    this.matricula = matricula;
    this.nome = nome;
    this.operacoes = operacoes;
    this.trocouSenha = trocouSenha;
  }

  public String getLogin() {
    return this.login;
  }

  public String getNome() {
    return this.nome;
  }

  public List<String> getOperacoes() {
    return this.operacoes;
  }

}
